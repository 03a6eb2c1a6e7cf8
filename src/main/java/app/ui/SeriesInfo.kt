package app.ui

/** Details of a series from get_series_info: its sorted season numbers and each season's episodes. */
data class SeriesInfo(
    @JvmField val name: String,
    @JvmField val coverImage: String?,
    @JvmField val backdropImage: String?,
    @JvmField val plot: String?,
    @JvmField val genre: String?,
    @JvmField val releaseDate: String?,
    @JvmField val rating: String?,
    @JvmField val castDirector: String?,
    @JvmField val seasons: List<Int>,
    @JvmField val episodesBySeason: Map<Int, List<ChapterItem>>,
    @JvmField val youtubeTrailer: String?,
    @JvmField val tmdbId: String?,
    @JvmField val categoryId: String?,
)
