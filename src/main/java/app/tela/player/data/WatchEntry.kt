package app.tela.player.data

import kotlinx.serialization.Serializable

/**
 * One watched item of the history. [key] is "<type>:<id>" (for example "movie:42"), [id] the
 * item's own id on the server; positions are in milliseconds, [lastWatchedAt] in epoch milliseconds.
 */
@Serializable
data class WatchEntry(
    val key: String,
    val type: String,
    val id: String,
    val title: String,
    val subtitle: String? = null,
    val image: String? = null,
    val ext: String? = null,
    val seriesId: String? = null,
    val seriesName: String? = null,
    val season: Int? = null,
    val episode: Int? = null,
    val positionMs: Long = 0,
    val durationMs: Long = 0,
    val plot: String? = null,
    val year: String? = null,
    val streamNumber: Int = 0,
    val categoryId: String? = null,
    val tmdbId: String? = null,
    val lastWatchedAt: Long = 0,
) {
    /** Share of the item watched, 0 to 1; 0 when the duration is unknown. */
    val progress: Float
        get() = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0f, 1f) else 0f

    /** Playback can go on from [positionMs]: past the first seconds and not within the last 5%. */
    val canResume: Boolean
        get() = positionMs >= 10_000 && (durationMs <= 0 || positionMs < durationMs * 0.95)
}
