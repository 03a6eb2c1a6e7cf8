package app.ui

/** One episode of a series (get_series_info), played as <host>/series/<user>/<pass>/<id>.<extension>. */
data class ChapterItem(
    @JvmField val id: String,
    @JvmField val season: Int,
    @JvmField val episodeNumber: Int,
    @JvmField val title: String,
    @JvmField val extension: String,
    @JvmField val plot: String?,
    @JvmField val coverImage: String?,
    @JvmField val durationSecs: Int?,
)
