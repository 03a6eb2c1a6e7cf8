/*
 * After one frame from the context's clock, collects the host's events, if any, with a
 * RequestCollector.
 */
package app.ui

import kotlin.coroutines.coroutineContext

class StartPlaybackTask(private val host: PlaybackHost, private val request: PlaybackRequest) {
    suspend fun invoke() {
        FrameClocks.clockOf(coroutineContext).withFrame(FrameTask(JobHandle.shared, 0))
        val events = host.events() ?: return
        events.collect(RequestCollector(0, request))
    }
}
