package app.ui

/**
 * A login: the server address (the list URL for a "link" account), its display label, the
 * credentials (empty for a link) and the kind ("link" for an M3U link, empty for Xtream).
 */
data class Account(
    val dns: String,
    val label: String,
    val username: String,
    val password: String,
    val kind: String = "",
) {
    /** Key under which the favourites, hidden categories and history of this account are kept. */
    fun storageKey(): String = "$dns|$username"
}
