package app.ui

/** A VOD title as listed by get_vod_streams; [added] is the panel's "added" time in seconds. */
data class Movie @JvmOverloads constructor(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val coverImage: String?,
    @JvmField val rating: String?,
    @JvmField val extension: String,
    @JvmField val categoryId: String?,
    @JvmField val added: Long,
    @JvmField val genre: String? = null,
)
