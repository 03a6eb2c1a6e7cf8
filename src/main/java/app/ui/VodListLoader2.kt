package app.ui

import kotlinx.coroutines.CoroutineScope

class VodListLoader2(private val viewModel: HomeViewModel, private val repository: XtreamClient) {
    /**
     * Any failure, including cancellation, becomes null here, so callers cannot tell an error from
     * an empty result.
     */
    suspend fun load(scope: CoroutineScope) = runCatching { DataCache.getOrLoad<List<Movie>>("vod:__all__", load = { repository.fetchVodStreams(null) }) }.getOrNull()
}
