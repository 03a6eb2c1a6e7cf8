package app.ui

/** The playlist [playlistId] cannot be opened until the device holds a licence. */
class LicenseException(val playlistId: String, message: String) : Exception(message)
