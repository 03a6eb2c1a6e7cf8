/*
 * Builds the SearchResults for one playlist. The three category lists load one after another, and
 * each becomes null if it fails. Three string sets are then fetched through DataCache and merged
 * with the client. All six results, with the client's search text, are handed to FilterItemsCoroutine, which
 * runs on Dispatchers.Default. Every load is sequential, so a slow one delays all those
 * after it.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the live, vod and series category lists, each of which may fail on its own,
 * together with the "livecats", "vodcats" and "seriescats" category sets, and combines
 * them into [SearchResults].
 */
internal class CategoryLoader3(
    private val playlistId: String,
    private val client: HomeViewModel,
    private val scope: XtreamClient
) : suspend () -> SearchResults {

    override suspend operator fun invoke(): SearchResults {
        // A failing list becomes null instead of aborting the bundle, so the remaining loads still
        // run.
        val liveCategories = safeInvoke { DataCache.getOrLoad("live:__all__") { scope.fetchLiveStreams(null) } }
        val vodCategories = safeInvoke { DataCache.getOrLoad("vod:__all__") { scope.fetchVodStreams(null) } }
        val seriesCategories = safeInvoke { DataCache.getOrLoad("series:__all__") { scope.fetchSeries(null) } }
        // Each set is empty unless parental control is on and locked, whatever the cache
        // holds.
        val excludedLive = fetchCachedCategories(client, "livecats", { scope.fetchCategories("get_live_categories") })
        val excludedMovie = fetchCachedCategories(client, "vodcats", { scope.fetchCategories("get_vod_categories") })
        val excludedSeries = fetchCachedCategories(client, "seriescats", { scope.fetchCategories("get_series_categories") })
        return withContext(
            Dispatchers.Default,
            FilterItemsCoroutine(
                client.searchText.value, liveCategories, vodCategories, seriesCategories,
                excludedLive, excludedMovie, excludedSeries, null
            ) as suspend CoroutineScope.() -> SearchResults
        )
    }

    companion object {
        /** Invokes [block], returning null when it fails with anything but cancellation. */
        private suspend fun <T> safeInvoke(
            block: suspend () -> T
        ): T? {
            // CancellationException is rethrown so cancelling the caller still stops the load,
            // while any other Exception yields null; Throwables that are not Exceptions, such as
            // Errors, still propagate.
            return try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }
        }

        private suspend fun fetchCachedCategories(
            client: HomeViewModel,
            type: String,
            loader: suspend () -> List<Category>
        ): Set<String> {
            if (!WatchHistory.isSetupRequested()) {
                return emptySet()
            }
            if (WatchHistory.isSetupCompleted()) {
                return emptySet()
            }

            // A failed load is treated as an empty list
            val playlistCategories = runCatching { DataCache.getOrLoad(type, loader) }
                .getOrDefault(emptyList())

            return CategoryMerger.merge(client, playlistCategories)
        }
    }
}
