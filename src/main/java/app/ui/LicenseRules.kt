package app.ui

object LicenseRules {
    /** Licence statuses under which the panel serves playlists (as DeviceApi.licenseLabel names them). */
    private val licensed = setOf("active", "free", "trial", "lifetime")

    /** A disabled playlist needs a licence when the device holds none that is valid. */
    fun requiresLicense(state: DeviceInfo, entry: Playlist): Boolean =
        !entry.enabled && state.license?.status !in licensed
}
