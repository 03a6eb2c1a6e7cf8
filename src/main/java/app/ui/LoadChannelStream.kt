/*
 * Fetches up to 20 upcoming EPG entries for one live stream, with the semaphore capping concurrent
 * fetches; a failed fetch yields the stream paired with an empty list.
 */
package app.ui

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Semaphore

internal class LoadChannelStream(
    private val loader: Semaphore,
    private val item: LiveStream,
    private val mapper: XtreamClient,
) {
    suspend fun invoke(): Pair<LiveStream, List<EpgItem>> {
        loader.acquire()
        val id = item.streamId
        try {
            return try {
                Pair(item, mapper.getUpcomingEpg(id, 20))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Pair(item, emptyList())
            }
        } finally {
            // Released in finally, so the permit returns even on error or cancellation.
            loader.release()
        }
    }
}
