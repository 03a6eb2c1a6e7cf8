package app.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class VodListLoader2(private val viewModel: HomeViewModel, private val repository: XtreamClient) {
    /**
     * Any failure but cancellation becomes null here, so callers cannot tell an error from an
     * empty result; cancellation reaches the caller.
     */
    suspend fun load(scope: CoroutineScope) = runCatching { DataCache.getOrLoad<List<Movie>>("vod:__all__", load = { repository.fetchVodStreams(null) }) }.onFailure { if (it is CancellationException) throw it }.getOrNull()
}
