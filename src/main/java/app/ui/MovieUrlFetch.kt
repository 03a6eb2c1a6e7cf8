/*
 * Suspend blocks that either look up a movie's playable URL through a cache or run a search query,
 * chosen by mode. The URL modes return an empty string when the movie has a trailer.
 */
package app.ui

import kotlinx.coroutines.coroutineScope

/** Suspend blocks that resolve a movie URL or run a query task, selected by [mode]. */
class MovieUrlFetch private constructor(
    val mode: Int,
    val viewModel: HomeViewModel,
    val subject: Any?,
    val payload: Any?,
) : suspend () -> Any? {

    /**
     * Search form: subject holds the client and payload holds the query.
     */
    constructor(query: String, viewModel: HomeViewModel, callback: XtreamClient) :
        this(2, viewModel, callback, query)

    constructor(request: MovieInfo, viewModel: HomeViewModel, entry: Movie, mode: Int) :
        this(mode, viewModel, request, entry)

    /**
     * Modes 0 and 1 differ only in the mode passed to the loader. A cache key looks like
     * "tt:movie:42" for movie id 42.
     */
    override suspend fun invoke(): Any? = when (mode) {
        0 -> {
            val request = subject as MovieInfo
            if (request.youtubeTrailer != null) {
                ""
            } else {
                // Movie URLs are cached under a "tt:movie:" key per entry.
                val cacheKey = "tt:movie:" + (payload as Movie).id
                DataCache.getOrLoad(cacheKey, MovieUrlLoader(request, 0)) as String?
            }
        }

        1 -> {
            val request = subject as MovieInfo
            if (request.youtubeTrailer != null) {
                ""
            } else {
                val cacheKey = "tt:movie:" + (payload as Movie).id
                DataCache.getOrLoad(cacheKey, MovieUrlLoader(request, 1)) as String?
            }
        }

        else -> coroutineScope { searchCoroutine(payload as String, viewModel, subject as XtreamClient) }
    }
}
