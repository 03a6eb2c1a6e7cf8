package app.ui

/**
 * A series as listed by get_series; [releaseDate] holds the year and [backdrop] the first backdrop
 * image, [added] the panel's last_modified time in seconds.
 */
data class Series(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val cover: String?,
    @JvmField val rating: String? = null,
    @JvmField val plot: String? = null,
    @JvmField val genre: String? = null,
    @JvmField val releaseDate: String? = null,
    @JvmField val backdrop: String? = null,
    @JvmField val categoryId: String? = null,
    @JvmField val added: Long = 0L,
)
