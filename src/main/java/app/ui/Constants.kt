package app.ui

/** Timing shared by the session pings. */
object Constants {
    /** Pause between pings while the player stays open; SessionReporter's throttle keeps them at least 2 min apart. */
    const val SESSION_REPORT_MAX_INTERVAL_MS = 300_000L

    /** media3's C.INDEX_UNSET, which the media copies read under this name. */
    const val UNSET = -1
}
