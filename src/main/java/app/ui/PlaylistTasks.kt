package app.ui

import androidx.compose.runtime.MutableState
import android.content.Context
import android.content.Intent
import app.tela.player.LicenseActivity
import app.tela.player.MainActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The poll tick of the playlist screens: refreshes the device state unless an action is running. */
suspend fun pollDevice(loading: MutableState<Boolean>): PollResult {
    if (loading.value) return PollResult.OK
    return try {
        DeviceApi.refreshState()
        PollResult.OK
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        PollResult.ERROR
    }
}

/**
 * Adds a playlist (item null) or edits one on the panel. A blank password on an edit keeps the
 * entry's old one. The status line gets the error, the loading flag is cleared on every outcome.
 */
suspend fun savePlaylist(kind: String, item: Playlist?, url: String, username: String, password: String, name: String, onDone: (() -> Unit)?, status: MutableState<String>, loading: MutableState<Boolean>) {
    try {
        val pass = if (item != null && password.isBlank()) item.password else password
        DeviceApi.playlistAction(if (item == null) "add" else "edit", item?.id, name, url.trim(), username.trim(), pass, kind)
        onDone?.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        status.value = DeviceApi.errorMessage(e)
    } finally {
        loading.value = false
    }
}

/**
 * Logs in with a panel playlist as the login screen does (openPlaylistEntry: a disabled one is
 * refused before any call). A playlist that needs a licence opens the licence screen; any other
 * failure goes to the status line.
 */
suspend fun usePlaylist(context: Context, entry: Playlist, status: MutableState<String>, loading: MutableState<Boolean>): Boolean {
    try {
        SessionManager(10).openPlaylistEntry(entry)
        return true
    } catch (e: CancellationException) {
        throw e
    } catch (e: LicenseException) {
        context.startActivity(Intent(context, LicenseActivity::class.java).putExtra("playlist", e.playlistId))
        return false
    } catch (e: Exception) {
        status.value = SessionManager.errorMessage(e)
        return false
    } finally {
        loading.value = false
    }
}

/** The "use" action: logs in with the playlist and, once in, starts the main screen afresh. */
fun launchUse(scope: CoroutineScope, context: Context, entry: Playlist, status: MutableState<String>, loading: MutableState<Boolean>, onDone: (() -> Unit)?) {
    loading.value = true
    status.value = ""
    scope.launch {
        if (usePlaylist(context, entry, status, loading)) {
            onDone?.invoke()
            context.startActivity(Intent(context, MainActivity::class.java).putExtra("fresh_login", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
}

/** The confirmed delete: DeleteItemTask in the screen's scope, with the spinner on. */
fun launchDelete(scope: CoroutineScope, context: Context, entry: Playlist, current: Boolean, vm: HomeViewModel, status: MutableState<String?>, loading: MutableState<Boolean>) {
    loading.value = true
    status.value = ""
    scope.launch { DeleteItemTask(entry, context, current, vm, status, loading).run() }
}

/** The playlist edit screen's effect: with no device state yet and nothing running, it is fetched. */
suspend fun loadDeviceState(deviceInfo: DeviceInfo?, loading: MutableState<Boolean>, status: MutableState<String>) {
    if (deviceInfo != null || loading.value) return
    try {
        DeviceApi.refreshState()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        status.value = DeviceApi.errorMessage(e)
    }
}
