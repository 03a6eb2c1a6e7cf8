package app.ui

import app.ui.LiveStream

/** Scrolls [viewport] to two items before [index], ignoring failures, then selects that channel in [model]. */
suspend fun liveChannelLoader(
    model: HomeViewModel,
    channels: List<LiveStream>,
    index: Int,
    viewport: TextLayout2,
) {
    runCatching {
        // Clamping keeps the target at zero or above for the first two channels.
        viewport.scrollToItem((index - 2).coerceAtLeast(0))
    }
    // The channel is selected even when scrolling throws.
    model.select("live-ch:${channels[index].streamId}")
}
