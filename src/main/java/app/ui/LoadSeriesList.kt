/*
 * Loads series lists through the shared cache under "series:" plus the id; the "__all__" id
 * fetches with a null filter instead of passing the id.
 */
package app.ui

internal class LoadSeriesList(
    private val mapper: HomeViewModel,
    private val cache: XtreamClient,
) {
    suspend fun invoke(seriesId: String): List<Any> {
        return if (seriesId == "__all__") {
            @Suppress("UNCHECKED_CAST")
            DataCache.getOrLoad(
                "series:__all__",
                { cache.fetchSeries(null) },
            ) as List<Any>
        } else {
            val key = "series:" + seriesId
            @Suppress("UNCHECKED_CAST")
            DataCache.getOrLoad(key) { cache.fetchSeries(seriesId) } as List<Any>
        }
    }
}
