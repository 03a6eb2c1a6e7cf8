package app.ui

/** Where a live channel stands: the channel list of its category, its index there, and the category's id and title. */
data class PlaylistPosition(
    val streams: List<LiveStream>,
    val index: Int,
    val categoryId: String,
    val title: String,
)
