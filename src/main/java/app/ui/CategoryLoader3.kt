/*
 * Builds a CategoryBundle for one playlist. The three category lists load one after another, and
 * each becomes null if it fails. Three string sets are then fetched through DataCache and merged
 * with the client. All six results, with playlistId, are handed to FilterItemsCoroutine, which
 * runs on DispatcherHolder3.dispatcher. Every load is sequential, so a slow one delays all those
 * after it.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

/**
 * Loads the live, vod and series category lists, each of which may fail on its own,
 * together with the "livecats", "vodcats" and "seriescats" category sets, and combines
 * them into a [CategoryBundle].
 */
internal class CategoryLoader3(
    private val playlistId: String,
    private val client: ApiClient,
    private val scope: XtreamClient
) : suspend () -> CategoryBundle {

    override suspend operator fun invoke(): CategoryBundle {
        // A failing list becomes null instead of aborting the bundle, so the remaining loads still
        // run.
        val liveCategories = safeInvoke(CategoryLoader(client, scope, 8))
        val vodCategories = safeInvoke(CategoryLoader(client, scope, 10))
        val seriesCategories = safeInvoke(CategoryLoader(client, scope, 9))
        // Each set is empty whenever AppSettings is inactive or restricted, whatever the cache
        // holds.
        val excludedLive = fetchCachedCategories(client, "livecats", CategoryFetcher(scope, 11))
        val excludedMovie = fetchCachedCategories(client, "vodcats", CategoryFetcher(scope, 13))
        val excludedSeries = fetchCachedCategories(client, "seriescats", CategoryFetcher(scope, 12))
        return withContext(
            DispatcherHolder3.dispatcher,
            FilterItemsCoroutine(
                playlistId, liveCategories, vodCategories, seriesCategories,
                excludedLive, excludedMovie, excludedSeries
            )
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
            client: ApiClient,
            type: String,
            loader: suspend () -> List<M3uEntry>
        ): Set<String> {
            if (!AppSettings.isActive()) {
                return emptySet()
            }
            if (AppSettings.isRestricted()) {
                return emptySet()
            }

            // A failed load is treated as an empty list
            val playlistCategories = runCatching { DataCache.getOrLoad(type, FetchBlock(loader, 1)) }
                .getOrDefault(emptyList())

            return CategoryMerger.merge(client, playlistCategories)
        }
    }
}
