package app.ui

/**
 * The queue PlaybackLauncher hands to PlayerActivity, which is started with a bare Intent: the
 * items, the index and position (ms) to start at, and the title and subtitle shown with the list.
 */
object PlayerQueue {
    @JvmField var queue: List<PlayItem> = emptyList()
    @JvmField var startIndex = 0
    @JvmField var startPositionMs = 0L
    @JvmField var queueTitle: String? = null
    @JvmField var queueSubtitle: String? = null

    fun setQueue(items: List<PlayItem>, startIndex: Int, startPositionMs: Long) {
        queue = items
        this.startIndex = startIndex
        this.startPositionMs = startPositionMs
    }
}
