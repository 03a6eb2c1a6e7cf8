package app.ui

import androidx.media3.exoplayer.ExoPlayer
import kotlin.jvm.internal.Ref

import app.vivaplay.mobile.R

object ScreensBusyRefresher {

    suspend fun screensBusyRefresher(
        disposed: Ref.BooleanRef,
        resumeFlag: Ref.BooleanRef,
        refreshId: Ref.ObjectRef<String>,
        pendingId: String,
        busyMessage: ValueSetter,
        busyVisible: ValueSetter,
        player: ExoPlayer,
        tracker: PlaybackTracker,
        viewModel: ContentViewModel,
        client: XtreamClient,
        items: List<*>,
        streamId: String
    ) {
        // The poll stops waiting once the screen is disposed.
        val result = SessionManager(10).pollWithBackoff(AccountTypeCheck { !disposed.element })
        if (result is AuthResult.Success) {
            // Each branch rechecks disposed so a closed screen is never updated or started.
            if (!disposed.element) {
                val usage = result.selection
                val maxCount = usage.maxCount
                // A limit of one or less uses the single-screen text; otherwise it shows active
                // and max counts, e.g. 2 of 3.
                val message = if (maxCount <= 1) appString(R.string.screens_busy_one)
                else appString(R.string.screens_busy_many, usage.activeCount, maxCount)
                busyMessage.setValue(message)
                busyVisible.setValue(true)
            }
        } else {
            // Any result other than Success (still busy) or Expired (freed) stores the pending id and
            // starts playback with the flag forced to true.
            val allowed = result == AuthResult.Expired
            if (allowed) {
                if (!disposed.element) {
                    val keep = resumeFlag.element
                    StringLoader.startPlayback(player, streamId, items, busyVisible, busyMessage, resumeFlag, viewModel, tracker, client, keep)
                }
            } else if (!disposed.element) {
                refreshId.element = pendingId
                StringLoader.startPlayback(player, streamId, items, busyVisible, busyMessage, resumeFlag, viewModel, tracker, client, true)
            }
        }
    }
}
