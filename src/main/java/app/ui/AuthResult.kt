package app.ui

/** Outcome of SessionManager.pollWithBackoff. */
sealed class AuthResult {
    /** Nothing to wait for, or the caller stopped waiting. */
    object InProgress : AuthResult()

    /** The connection limit is no longer reached. */
    object Expired : AuthResult()

    /** The limit is still reached after the last retry; [selection] is the latest state. */
    data class Success(val selection: PlaylistSelection) : AuthResult()
}
