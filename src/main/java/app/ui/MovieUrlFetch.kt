package app.ui

/** Suspend blocks that resolve a movie URL or run a query task, selected by [mode]. */
class MovieUrlFetch private constructor(
    val mode: Int,
    val viewModel: HomeViewModel,
    val subject: Any?,
    val payload: Any?,
) : suspend () -> Any? {

    /**
     * Query form: mode 2 with the callback stored as subject and the query text as payload.
     */
    constructor(query: String, viewModel: HomeViewModel, callback: FetchCallback) :
        this(2, viewModel, callback, query)

    constructor(request: MovieRequest, viewModel: HomeViewModel, entry: MovieEntry, mode: Int) :
        this(mode, viewModel, request, entry)

    override suspend fun invoke(): Any? = when (mode) {
        0 -> {
            val request = subject as MovieRequest
            // When the request already holds a result, an empty string is returned and nothing is
            // loaded.
            if (request.result != null) {
                ""
            } else {
                // Movie URLs are cached under a "tt:movie:" key per entry.
                val cacheKey = "tt:movie:" + (payload as MovieEntry).id
                // Loads through the cache so that repeated requests for the same entry id share
                // one result.
                RequestCache.getOrLoad(cacheKey, MovieUrlLoader(request, 0)) as String?
            }
        }

        1 -> {
            val request = subject as MovieRequest
            if (request.result != null) {
                ""
            } else {
                // Same cache key as mode 0, so both modes read and fill one shared entry per movie
                // id.
                val cacheKey = "tt:movie:" + (payload as MovieEntry).id
                RequestCache.getOrLoad(cacheKey, MovieUrlLoader(request, 1)) as String?
            }
        }

        else -> ComposeLambda.scoped(QueryTask(payload as String, viewModel, subject as FetchCallback))
    }
}
