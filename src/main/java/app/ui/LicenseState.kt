package app.ui

/** Licence screen state shared with the login screen. */
object LicenseState {
    /** Playlist id whose licence screen asked for a new login; the login screen opens it again. */
    @Volatile
    var reloginPlaylist: String? = null
}
