package app.ui

import kotlinx.coroutines.CancellationException

/** Login with a server address (or access code), user and password from the login form. */
object LoginService {
    /** Null on success; otherwise the message to show under the form. */
    suspend fun login(dns: String, user: String, pass: String): String? = try {
        SessionManager(10).loginWithCredentials(dns, user, pass)
        null
    } catch (e: CancellationException) {
        throw e
    } catch (e: LicenseException) {
        // The panel refused the server for want of a licence: its message shows under the form.
        e.message
    } catch (e: Exception) {
        SessionManager.errorMessage(e)
    }
}
