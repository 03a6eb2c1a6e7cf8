/*
 * Opens a playlist entry through SessionManager.strategyTen and moves to the main screen on
 * success. Either failure path first refreshes from cache, then shows the license screen for
 * AuthException or an error message for anything else.
 */
package app.ui

import app.tela.player.LoginActivity

private class LoginCoroutine(private val request: PlaylistEntry, private val activity: LoginActivity
) {
    suspend operator fun invoke() {
        val strategy = SessionManager.strategyTen
        try {
            strategy.openPlaylistEntry(request)
            LoginActivity.launchMain(activity)
        } catch (e: java.util.concurrent.CancellationException) {
            // Rethrown so that cancellation is not caught by the Exception branch and shown as an
            // error.
            throw e
        } catch (e: AuthException) {
            LoginActivity.refreshFromCache(activity)
            activity.openLicenseScreen(e.detail)
        } catch (e: Exception) {
            LoginActivity.refreshFromCache(activity)
            activity.showError(SessionManager.errorMessage(e))
        }
    }
}
