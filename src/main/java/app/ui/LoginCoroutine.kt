/*
 * Opens a playlist entry through SessionManager.openPlaylistEntry and moves to the main screen on
 * success. Either failure path first refreshes from cache, then shows the license screen for
 * LicenseException or an error message for anything else.
 */
package app.ui

import app.tela.player.LoginActivity

internal class LoginCoroutine(private val request: Playlist, private val activity: LoginActivity
) {
    suspend operator fun invoke() {
        val strategy = SessionManager(10)
        try {
            strategy.openPlaylistEntry(request)
            activity.launchMain()
        } catch (e: java.util.concurrent.CancellationException) {
            // Rethrown so that cancellation is not caught by the Exception branch and shown as an
            // error.
            throw e
        } catch (e: LicenseException) {
            activity.refreshFromCache()
            activity.openLicenseScreen(e.playlistId)
        } catch (e: Exception) {
            activity.refreshFromCache()
            activity.showError(SessionManager.errorMessage(e))
        }
    }
}
