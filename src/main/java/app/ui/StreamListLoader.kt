/*
 * Chooses a cache key and fetcher for one category's stream list. isVod picks the "vod:" or
 * "series:" prefix. The id "__all__" uses a CategoryFetcher, and any other id is passed to a
 * ListFetch. The list comes from DataCache.getOrLoad under that key.
 */
package app.ui

/**
 * Loads the category-stream list for a given category ID.
 */
internal class StreamListLoader(
    private val isVod: Boolean,
    private val scope: XtreamClient,
    private val client: HomeViewModel
) : suspend (String) -> List<Any> {

    override suspend operator fun invoke(streamId: String): List<Any> {
        return if (isVod) {
            if (streamId == "__all__") {
                DataCache.getOrLoad("vod:__all__") { scope.fetchVodStreams(null) }
            } else {
                DataCache.getOrLoad("vod:$streamId") { scope.fetchVodStreams(streamId) }
            }
        } else {
            if (streamId == "__all__") {
                DataCache.getOrLoad("series:__all__") { scope.fetchSeries(null) }
            } else {
                DataCache.getOrLoad("series:$streamId") { scope.fetchSeries(streamId) }
            }
        }
    }
}
