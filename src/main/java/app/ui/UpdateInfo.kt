package app.ui

/** A release offered by the update check: its version code and name, notes, and the APK to fetch. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val notes: String?,
    @JvmField val downloadUrl: String,
)
