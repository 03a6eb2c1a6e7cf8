package app.ui

import kotlinx.coroutines.withContext
import app.ui.Lo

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
        // Hidden categories apply only while filtering is on and not bypassed; otherwise nothing
        // is excluded.
        val hidden = if (AppSettings.isFilterEnabled() && !AppSettings.isFilterBypassed()) {
            val raw = DataCache.getOrLoad("livecats", CategoryFetchContinuation(scope, null, 4)) as List<*>
            CategoryFilter.hiddenCategories(repository, raw)
        } else {
            emptySet()
        }

        // The search text is normalized once here and matched against each normalized stream name
        // below.
        val queryValue = SearchUtils.normalizeText(repository.searchText.value as String)

        val categoryKey = input as String
        // Keys with double underscores are pseudo-categories; any other key is treated as a real
        // category id with its own cache entry.
        val all: List<LiveStream> = when (categoryKey) {
            "__fav__" -> {
                AppSettings.favorites
                    .filter { it.type == "live" }
                    .map { it.toLive() }
            }
            "__all__" -> {
                DataCache.getOrLoad("live:__all__", CategoryFetchContinuation(scope, null, 3)) as List<LiveStream>
            }
            "__search__" -> {
                // Search reuses the same cache key as the all-streams list, so a previous full
                // load serves searches without another fetch.
                val cached = DataCache.getOrLoad("live:__all__", CategoryFetchContinuation(scope, null, 2)) as List<LiveStream>
                cached.filter { stream ->
                    SearchUtils.containsQuery(SearchUtils.normalizeText(stream.streamName), queryValue)
                }
            }
            else -> {
                DataCache.getOrLoad("live:$categoryKey", EpgFetchBlock(scope, categoryKey, null, 2)) as List<LiveStream>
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
        // A null or blank category id skips the fetch, and a failed fetch becomes an empty list,
        // so the related list never blocks the result.
        val genreList = if (categoryId.isNullOrBlank()) {
            emptyList()
        } else {
            runCatching {
                DataCache.getOrLoad("vod:$categoryId", EpgFetchBlock(scope, categoryId, null, 14)) as List<Any?>
            }.getOrDefault(emptyList())
        }
        // This only reads the cache and may be null when the full catalogue has not been loaded
        // yet.
        val allMovies = DataCache.get("vod:__all__") as List<Any?>?
        val hidden = StringLoader.loadHidden(repository, "vodcats", CategoryQuery(scope, null, 16)) as Set<Any?>

        // Building the final result runs on a different dispatcher context after all cache lookups
        // finish.
        return withContext(Lo.a, SuspendingCollector(movie, genreList, allMovies, hidden, null))
    }

    private suspend fun loadSeries(): Any {
        val series = input as Series
        val categoryId = series.categoryId
        // Same rules as for movies: a missing category id or a failed fetch yields an empty list.
        val genreList = if (categoryId.isNullOrBlank()) {
            emptyList()
        } else {
            runCatching {
                DataCache.getOrLoad("series:$categoryId", EpgFetchBlock(scope, categoryId, null, 15)) as List<Any?>
            }.getOrDefault(emptyList())
        }
        val allSeries = DataCache.get("series:__all__") as List<Any?>?
        val hidden = StringLoader.loadHidden(repository, "seriescats", CategoryQuery(scope, null, 17)) as Set<Any?>

        return withContext(Lo.a, SuspendingSeriesCollector(series, genreList, allSeries, hidden, null))
    }
}
