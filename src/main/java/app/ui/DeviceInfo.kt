package app.ui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Device state returned by the panel on register, state and playlist calls: identity, QR and
 * portal links, licence, pushed playlists and notices. Missing keys keep their defaults.
 */
@Serializable
data class DeviceInfo(
    val mac: String = "",
    val key: String = "",
    @SerialName("qr_text") val qrText: String = "",
    val blocked: Boolean = false,
    val license: License? = null,
    @SerialName("portal_url") val portalUrl: String = "",
    val playlists: List<Playlist> = emptyList(),
    @SerialName("default_playlist_id") val defaultPlaylistId: String? = null,
    // Absent means "keep the current notices" (DeviceApi.applyState).
    @Serializable(with = NoticeListSerializer::class) val notices: List<Notice>? = null,
) {
    /** The Xtream playlist on the server [dns] (compared as normalizeUrl gives it) for [username]. */
    fun findPlaylist(dns: String, username: String): Playlist? {
        val server = RemoteConfigLoader.normalizeUrl(dns) ?: return null
        return playlists.firstOrNull {
            it.kind != "link" && RemoteConfigLoader.normalizeUrl(it.url) == server && it.username.trim() == username
        }
    }
}
