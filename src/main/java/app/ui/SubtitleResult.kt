package app.ui

/** One subtitle found by SubtitleSearch: its id on the panel, language, file name, downloads and whether it is for the hearing impaired. */
data class SubtitleResult(
    val id: String,
    val lang: String,
    val name: String,
    val downloads: Int,
    val hearingImp: Boolean,
)
