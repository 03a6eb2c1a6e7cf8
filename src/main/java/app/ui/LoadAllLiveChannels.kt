package app.ui

import kotlin.coroutines.cancellation.CancellationException

internal class LoadAllLiveChannels(
    private val cache: DataCache,
    private val mapper: XtreamClient,
) {
    suspend fun invoke(): List<LiveStream>? {
        // Any failure other than cancellation is turned into null, so callers cannot tell a load
        // error from an empty catalogue.
        return try {
            @Suppress("UNCHECKED_CAST")
            DataCache.getOrLoad(
                "live:__all__",
                CategoryFetchContinuation(mapper, null, 24),
            ) as List<LiveStream>
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            null
        }
    }
}
