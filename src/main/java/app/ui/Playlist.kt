package app.ui

import kotlinx.serialization.Serializable

/** A playlist pushed from the panel; kind "link" is an M3U link, otherwise Xtream credentials. */
@Serializable
data class Playlist(
    val id: String = "",
    val name: String = "",
    val url: String = "",
    val username: String = "",
    val password: String = "",
    val enabled: Boolean = true,
    val reason: String = "",
    val kind: String = "",
)
