package app.ui

/** Details of a VOD title from get_vod_info, completed from its list entry. */
data class MovieInfo(
    @JvmField val id: String,
    @JvmField val name: String,
    @JvmField val coverImage: String?,
    @JvmField val backdropImage: String?,
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val castDirector: String?,
    @JvmField val cast: String?,
    @JvmField val releaseDate: String?,
    @JvmField val duration: String?,
    @JvmField val rating: String?,
    @JvmField val extension: String,
    @JvmField val youtubeTrailer: String?,
    @JvmField val tmdbId: String?,
    @JvmField val categoryId: String?,
)
