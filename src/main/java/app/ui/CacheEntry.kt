package app.ui

/**
 * One load of the sports and open-TV channels, made at [createdAt] (epoch ms): [channels] holds
 * every channel with its next programmes, [events] those channels whose programmes include a
 * sports event.
 */
class CacheEntry(
    @JvmField val createdAt: Long,
    @JvmField val channels: List<Pair<LiveStream, List<EpgItem>>>,
    @JvmField val events: List<Pair<LiveStream, List<EpgItem>>>,
)
