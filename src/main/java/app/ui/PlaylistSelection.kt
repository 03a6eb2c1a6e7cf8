package app.ui

/** Connections in use and the most the account allows, when the limit is reached. */
data class PlaylistSelection(val activeCount: Int, val maxCount: Int)
