package app.ui

/** Asked by SessionManager.pollWithBackoff between retries whether the caller still waits. */
fun interface AccountTypeCheck {
    fun isRequestInFlight(): Boolean
}
