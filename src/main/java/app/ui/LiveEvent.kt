package app.ui

/**
 * One programme of a channel shown as an event: its title, the channel, start and end in epoch
 * seconds and, on the sports screen, the sport it was classed as.
 */
data class LiveEvent @JvmOverloads constructor(
    @JvmField val title: String,
    @JvmField val stream: LiveStream,
    @JvmField val start: Long,
    @JvmField val end: Long,
    @JvmField val sportType: SportType? = null,
) {
    /** On air at [now]: started at or before it and not yet ended. */
    fun isLiveAt(now: Long): Boolean = start <= now && now < end

    companion object {
        /**
         * The sports programmes of each channel that TitleClassifier loads (a channel with its
         * coming programmes), as events; null stays null.
         */
        @JvmStatic
        fun fromChannels(channels: List<Pair<LiveStream, List<EpgItem>>>?): List<LiveEvent>? = channels?.flatMap { (stream, programs) ->
            programs.filter { TitleClassifier.matchesSportsFilter(stream, it.title) }
                .map { LiveEvent(it.title.trim(), stream, it.startSec, it.endSec) }
        }
    }
}
