package app.tela.player.data

import app.ui.LiveStream
import app.ui.Movie
import app.ui.Series
import kotlinx.serialization.Serializable

/**
 * Entrada de favorito com os campos necessários para reconstruir o item
 * de cada tipo ([LIVE], [MOVIE], [SERIES]) pelos conversores abaixo.
 */
@Serializable
data class FavEntry(
    val key: String,
    val type: String,
    val id: String,
    val title: String,
    val image: String? = null,
    val ext: String? = null,
    // campos específicos de `LiveStream`; defaults são inofensivos para os
    // outros tipos (nunca lidos pelo conversor deles)
    val num: Int = 0,
    val hasArchive: Boolean = false,
    val archiveDays: Int = 0,
    val addedAt: Long = 0,
    val categoryId: String? = null,
) {
    /**
     * Only this converter reads `num`, `hasArchive` and `archiveDays`; entries of other types keep
     * their defaults here.
     */
    fun toLive(): LiveStream = LiveStream(
        id, num, title, image, categoryId, hasArchive, archiveDays, null, 0,
    )

    /**
     * Arguments are positional, so their order must follow the `Movie` constructor. A missing
     * `ext` falls back to "mp4".
     */
    fun toVod(): Movie = Movie(
        id,
        title,
        image,
        null,
        ext ?: "mp4",
        categoryId,
        0L,
    )

    fun toSeries(): Series = Series(
        id = id,
        name = title,
        cover = image,
        categoryId = categoryId,
    )

    /**
     * These strings are stored in the serialized `type` field, so renaming one stops older saved
     * entries from matching.
     */
    companion object {
        const val LIVE = "live"
        const val MOVIE = "movie"
        const val SERIES = "series"

        // Keys are the type and the id, as in "movie:42".
        @JvmStatic fun fromMovie(m: Movie) = FavEntry("$MOVIE:${m.id}", MOVIE, m.id, m.name, m.coverImage, m.extension, categoryId = m.categoryId)

        @JvmStatic fun fromSeries(s: Series) = FavEntry("$SERIES:${s.id}", SERIES, s.id, s.name, s.cover, categoryId = s.categoryId)

        @JvmStatic fun fromStream(l: LiveStream) = FavEntry(
            "$LIVE:${l.streamId}", LIVE, l.streamId, l.streamName, l.iconUrl,
            num = l.streamNum, hasArchive = l.hasArchive, archiveDays = l.archiveDays, categoryId = l.categoryId,
        )
    }
}
