/*
 * Polls a screen-availability check with backoff, then either shows a busy message or starts
 * playback. A ScreensBusy result fills the message and visibility holders. Any other result starts
 * playback, and each branch first checks the disposed flag so nothing runs after disposal.
 */
package app.ui

import androidx.media3.exoplayer.ExoPlayer

import app.vivaplay.mobile.R

object ScreensBusyRefresher {

    suspend fun screensBusyRefresher(
        disposed: FlagRef,
        resumeFlag: FlagRef,
        refreshId: TextRef,
        pendingId: String,
        busyMessage: StateHolder,
        busyVisible: StateHolder,
        player: ExoPlayer,
        tracker: PlaybackTracker,
        viewModel: ContentViewModel,
        client: XtreamClient,
        items: List<*>,
        streamId: String
    ) {
        val result = SessionManager.IptvCredentials.pollWithBackoff(IndexedAction(5, disposed)) as ScreenCheckResult
        if (result is ScreensBusy) {
            if (!disposed.value) {
                val usage = result.info
                val maxCount = usage.maxCount
                // A limit of 0 or 1 uses the single-screen text; otherwise, for example, 2 active
                // of 3 allowed fills the plural text with 2 and 3.
                val message = if (maxCount <= 1) Resources2.string(R.string.screens_busy_one)
                else Resources2.string(R.string.screens_busy_many, usage.activeCount, maxCount)
                busyMessage.setValue(message)
                busyVisible.setValue(true)
            }
        } else {
            val allowed = result == ScreensAvailable
            if (allowed) {
                if (!disposed.value) {
                    // The current resume flag is passed through as the final playback argument.
                    val keep = resumeFlag.value
                    StringLoader.startPlayback(player, streamId, items, busyVisible, busyMessage, resumeFlag, viewModel, tracker, client, keep)
                }
            } else if (!disposed.value) {
                refreshId.value = pendingId
                StringLoader.startPlayback(player, streamId, items, busyVisible, busyMessage, resumeFlag, viewModel, tracker, client, true)
            }
        }
    }
}
