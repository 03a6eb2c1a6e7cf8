package app.ui

/** A subtitle the user chose to load: its language (as "en" or "en-US") and the URL of its file. */
data class SubtitleOption(val language: String, val downloadUrl: String)
