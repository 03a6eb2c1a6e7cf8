/*
 * Deletes a playlist through DeviceApi and reports the result in statusLive; when resetSession is
 * set, it also clears the session, the cache and the search text.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.vivaplay.mobile.R
import kotlinx.coroutines.CancellationException

class DeleteItemTask(private val item: Playlist, private val context: Context, private val resetSession: Boolean, private val viewModel: HomeViewModel, private val statusLive: MutableState<String?>, private val loadingLive: MutableState<Boolean>) {
    /**
     * Cancellation is rethrown untouched, and other exceptions become an error message;
     * loadingLive is cleared on every outcome.
     */
    suspend fun run() { try { DeviceApi.playlistAction("delete", item.id, kind = item.kind); statusLive.value = context.getString(R.string.mob_pl_deleted); if (resetSession) { SessionManager.clearSession(); DataCache.clearAll(); viewModel.searchText.value = "" } } catch (e: CancellationException) { throw e } catch (e: Exception) { statusLive.value = DeviceApi.errorMessage(e) } finally { loadingLive.value = false } }
}
