package app.ui

import app.tela.player.data.WatchEntry

/** One entry of the play queue: the watch entry it saves progress to, its stream URL and an alternate URL to try. */
data class PlayItem(
    @JvmField val watchEntry: WatchEntry,
    @JvmField val streamUrl: String,
    @JvmField val fallbackUrl: String?,
) {
    /** A live channel: its entry's type is "live". */
    fun isLive(): Boolean = watchEntry.type == "live"

    /** PlayerState's name for isLive: the player's info box shows a live item. */
    fun isShown(): Boolean = isLive()

    /** The same item with its stream URL ending in the given live format ("ts" or "m3u8"). */
    fun withFormat(format: String): PlayItem = copy(streamUrl = streamUrl.replace(Regex("\\.(ts|m3u8)$"), ".$format"))
}
