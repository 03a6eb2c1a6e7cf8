/*
 * Fetches catalog data through DataCache.getOrLoad: one function picks a category's newest movie
 * with optional metadata, and the other two load a movie's or series' info list and category set,
 * then apply both on a background dispatcher.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a single representative movie for a category: the most-recently added title plus its
 * per-title metadata (null when that lookup fails). Returns null if the category has no movies.
 */
suspend fun XtreamClient.loadMovieWithInfo(category: Category): Pair<Movie, MovieInfo?>? {
    val movies = DataCache.getOrLoad("vod:${category.id}") {
        fetchVodStreams(category.id)
    }
    // maxByOrNull picks the largest added value; an empty list makes every step null, and the call
    // returns null.
    val movie = movies.maxByOrNull { it.added } ?: movies.firstOrNull() ?: return null
    // A failed metadata lookup becomes null info instead of failing the call.
    val info = runCatching {
        DataCache.getOrLoad("vodinfo:${movie.id}") { fetchVodInfo(movie) }
    }.getOrNull()
    return Pair(movie, info)
}

/**
 * Loads the cached list for [movie] and the movie category set, then applies both to [movie]
 * on a background dispatcher.
 *
 * A missing or blank id, or a failed list load, yields an empty list; a failed category load
 * is not caught.
 */
suspend fun CatalogViewModel.loadMovieDetails(client: XtreamClient, movie: Movie) {
    val id = movie.id
    val info =
        if (id.isNullOrBlank()) {
            emptyList<Any>()
        } else {
            runCatching {
                DataCache.getOrLoad("vodinfo:$id") { client.fetchVodInfo(movie) }
            }.getOrDefault(emptyList<Any>())
        }
    val cats = loadCachedSet("vodcats") { client.fetchCategories("get_vod_categories") }
    // Runs only after both loads complete, so applyVodCategories always receives the list and the
    // set together.
    withContext(Dispatchers.Default) { applyVodCategories(movie, info, cats) }
}

/** Series counterpart of [loadMovieDetails]. */
suspend fun CatalogViewModel.loadSeriesDetails(client: XtreamClient, series: Series) {
    val id = series.id
    val info =
        if (id.isNullOrBlank()) {
            emptyList<Any>()
        } else {
            runCatching {
                DataCache.getOrLoad("seriesinfo:$id") { client.fetchSeriesInfo(series) }
            }.getOrDefault(emptyList<Any>())
        }
    val cats = loadCachedSet("seriescats") { client.fetchCategories("get_series_categories") }
    withContext(Dispatchers.Default) { applySeriesCategories(series, info, cats) }
}
