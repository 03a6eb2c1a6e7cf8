package app.ui

/** A live, VOD or series category of the Xtream catalogue (get_*_categories). */
data class Category(
    @JvmField val id: String,
    @JvmField val name: String,
)
