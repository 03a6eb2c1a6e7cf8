package app.ui

import app.tela.player.data.WatchEntry

/** One entry of the play queue: the watch entry it saves progress to, its stream URL and an alternate URL to try. */
data class PlayItem(
    @JvmField val watchEntry: WatchEntry,
    @JvmField val streamUrl: String,
    @JvmField val fallbackUrl: String?,
)
