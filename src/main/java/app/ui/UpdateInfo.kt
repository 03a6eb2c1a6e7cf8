package app.ui

/** A release offered by the update check: its version code and name, notes, and the APK to fetch with its size and SHA-256. */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val version: String,
    @JvmField val notes: String?,
    @JvmField val downloadUrl: String,
    @JvmField val size: Long = 0,
    @JvmField val sha256: String = "",
)
