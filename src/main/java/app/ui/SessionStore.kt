package app.ui

/**
 * Account state the Xtream server reports at login: user name, status, expiry (epoch seconds),
 * trial flag, connections in use and allowed, and creation time. Link accounts leave the numbers null.
 */
data class SessionStore(
    val username: String,
    val status: String,
    val expDate: Long?,
    val isTrial: Boolean,
    val activeConnections: Int?,
    val maxConnections: Int?,
    val createdAt: Long?,
)
