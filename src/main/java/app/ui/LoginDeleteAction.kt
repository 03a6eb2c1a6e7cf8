/*
 * Deletes a playlist through the device API, drops its id from the activity's seen records,
 * re-renders the returned list and confirms with a toast; any other failure shows the API's error
 * text.
 */
package app.ui

import android.widget.Toast
import app.tela.player.LoginActivity
import app.vivaplay.mobile.R
import java.util.concurrent.CancellationException

suspend fun loginDeleteAction(entry: Playlist, about: LoginActivity) {
    try {
        val rendered = DeviceApi.playlistAction("delete", entry.id)
        about.seenIds.remove(entry.id)
        about.seenSignatures.remove(entry.id)
        about.renderPlaylists(rendered)
        Toast.makeText(about, about.getString(R.string.login_pl_deleted), Toast.LENGTH_SHORT).show()
    } catch (e: CancellationException) {
        // Rethrown so a cancelled coroutine stops instead of being reported as an error.
        throw e
    } catch (e: Exception) {
        val s = DeviceApi.errorMessage(e)
        about.showError(s)
    }
}
