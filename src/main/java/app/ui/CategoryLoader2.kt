/*
 * Loads the items for one category, choosing the path by kind: 0 gives live streams, 1 movie
 * results, and any other value series results. Live lists come through DataCache under "live:"
 * plus the category key, with hidden categories removed. The movie and series paths gather the
 * item's category list, the cached full list and the hidden set. They then hand these to a
 * collector run on Dispatchers.Default.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CategoryLoader2(
    private val kind: Int,
    private val repository: HomeViewModel,
    private val scope: XtreamClient,
    private val input: Any
) {
    suspend fun invoke(): Any = load()

    private suspend fun load(): Any {
        return when (kind) {
            0 -> loadLive()
            1 -> loadVod()
            else -> loadSeries()
        }
    }

    private suspend fun loadLive(): List<LiveStream> {
        // Hidden categories are computed only while setup is requested but not completed;
        // otherwise the set is empty and no stream is dropped.
        val hidden = if (WatchHistory.isSetupRequested() && !WatchHistory.isSetupCompleted()) {
            val raw = DataCache.getOrLoad("livecats", CategoryFetchContinuation(scope, null, 4)) as List<Category>
            CategoryMerger.merge(repository, raw)
        } else {
            emptySet()
        }

        val queryValue = SearchUtils.normalizeText(repository.searchText.value as String)

        // For kind 0 the input must be a String category key; any other input fails this cast with
        // ClassCastException.
        val categoryKey = input as String
        val all: List<LiveStream> = when (categoryKey) {
            "__fav__" -> {
                WatchHistory.favorites
                    .filter { it.type == "live" }
                    .map { it.toLive() }
            }
            "__all__" -> {
                DataCache.getOrLoad("live:__all__", CategoryFetchContinuation(scope, null, 3)) as List<LiveStream>
            }
            "__search__" -> {
                // Search reuses the same "live:__all__" cache entry as the all list, then keeps
                // the streams whose normalized name contains the normalized query.
                val cached = DataCache.getOrLoad("live:__all__", CategoryFetchContinuation(scope, null, 2)) as List<LiveStream>
                cached.filter { stream ->
                    SearchUtils.containsQuery(SearchUtils.normalizeText(stream.streamName), queryValue)
                }
            }
            else -> {
                // Any other key is fetched through the client for that category and cached under
                // "live:" plus the key.
                DataCache.getOrLoad("live:$categoryKey", { scope.fetchLiveStreams(categoryKey) }) as List<LiveStream>
            }
        }

        // Drop streams from hidden categories and cap the result size.
        return all
            .filter { stream -> !hidden.contains(stream.categoryId) }
            .take(150)
    }

    private suspend fun loadVod(): Any {
        val movie = input as Movie
        val categoryId = movie.categoryId
        // A null or blank category id skips the fetch, and a failed fetch also yields an empty
        // list instead of an error.
        val genreList = if (categoryId.isNullOrBlank()) {
            emptyList()
        } else {
            runCatching {
                DataCache.getOrLoad("vod:$categoryId", { scope.fetchVodStreams(categoryId) }) as List<Any?>
            }.getOrDefault(emptyList())
        }
        // The full list is read with DataCache.get rather than getOrLoad and may be null.
        val allMovies = DataCache.get("vod:__all__") as List<Any?>?
        val hidden = repository.loadCategories("vodcats") { scope.fetchCategories("get_vod_categories") } as Set<Any?>

        // The matching work runs on Dispatchers.Default, and its result is returned unchanged.
        return withContext(Dispatchers.Default, SuspendingCollector(movie, genreList, allMovies, hidden, null) as suspend CoroutineScope.() -> Any)
    }

    private suspend fun loadSeries(): Any {
        val series = input as Series
        val categoryId = series.categoryId
        val genreList = if (categoryId.isNullOrBlank()) {
            emptyList()
        } else {
            runCatching {
                DataCache.getOrLoad("series:$categoryId", { scope.fetchSeries(categoryId) }) as List<Any?>
            }.getOrDefault(emptyList())
        }
        val allSeries = DataCache.get("series:__all__") as List<Any?>?
        val hidden = repository.loadCategories("seriescats") { scope.fetchCategories("get_series_categories") } as Set<Any?>

        // Mirrors the movie path, using "series:" cache keys and the series category list.
        return withContext(Dispatchers.Default, SuspendingSeriesCollector(series, genreList, allSeries, hidden, null) as suspend CoroutineScope.() -> Any)
    }
}
