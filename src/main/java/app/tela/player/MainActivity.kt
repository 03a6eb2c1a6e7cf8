package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import app.ui.Account
import app.ui.ApkDownloader
import app.ui.CollectionRoute
import app.ui.ClipModifier
import app.ui.ComposeHost
import app.ui.DeviceApi
import app.ui.DeviceMode
import app.ui.DetailsRoute
import app.ui.DownloadingState
import app.ui.FailedState
import app.ui.HomeScreen
import app.ui.HomeViewModel
import app.ui.LicenseException
import app.ui.LicenseState
import app.ui.LoadState
import app.ui.MovieItem
import app.ui.MultiTask
import app.ui.PermissionNeededState
import app.ui.Series
import app.ui.SerializerBuilder
import app.ui.SessionManager
import app.ui.UiEvents
import app.ui.UpdateInfo
import app.ui.ViewActionFunction
import app.ui.WatchHistory
import app.ui.updateCheckJob
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The launcher. Without a saved login it hands on to the login screen; with one it opens the
 * session (the splash shows meanwhile; after a fresh login the session is already open), then
 * shows the home screen. A session that can't open sends the user back to the login screen.
 * Over the ready home, the terms on first start, then the playlist notice once per account; a
 * remote-control key on a phone layout asks for the TV layout.
 */
class MainActivity : Activity() {
    /** The home screen's state. */
    val viewModel = HomeViewModel()

    /** Whether the remote-control prompt is shown (MainActivityAction hides it). */
    val remotePromptVisible = mutableStateOf(false)

    /**
     * In-app update: the release the update check offers, whether its offer shows, the release to
     * download ("now"), its download and install state (an UpdateState: DownloadingState, FailedState,
     * then MultiTask 8's), and the retry count, shown by UpdateOffer.
     */
    val updateOffer = mutableStateOf<UpdateInfo?>(null)
    val updateShown = mutableStateOf(true)
    val updateDownload = mutableStateOf<UpdateInfo?>(null)
    val updateInstall = mutableStateOf<Any?>(null)
    val updateRetry = mutableIntStateOf(0)

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val account = WatchHistory.loadAccount()
        if (account == null) {
            restartToLogin(null)
            return
        }
        // The home screen shows the splash until the session is open; a refused session (its auth
        // message) hands on to restartToLogin.
        ComposeHost.setContent(this) { c, _ ->
            HomeScreen.homeScreen(viewModel, ViewActionFunction(1, this, MainActivity::class.java, "restartToLogin", "restartToLogin(Ljava/lang/String;)V", 0, 6), c, 0)
            Unit
        }
        openSession(account)
        // A poster pressed on any screen (UiEvents: a MovieItem or a Series) opens its details.
        scope.launch {
            UiEvents.events.collect { e ->
                if (e is MovieItem) viewModel.navigate(DetailsRoute(e.vod), "movie:" + e.vod.id)
                else if (e is Series) viewModel.navigate(CollectionRoute(e), "series:" + e.id)
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** Opens the saved account's session, unless the login that started this screen already did. */
    private fun openSession(account: Account) {
        if (intent.getBooleanExtra("fresh_login", false) && SessionManager.currentSession != null) {
            viewModel.phase.value = LoadState.Ready
            scope.launch { askOnStart(account) }
            startServices()
            return
        }
        scope.launch {
            try {
                // The saved login goes through the remote config (its server list, home rows and
                // features) and the panel's playlists; a server that can't be reached opens the home
                // offline, with the account kept for a later try.
                val session = SessionManager(10).loginWithAccessCode { DeviceApi.ensureRegistered() }
                viewModel.offline.value = session == null
                viewModel.phase.value = LoadState.Ready
                startServices()
                askOnStart(account)
            } catch (e: CancellationException) {
                throw e
            } catch (e: LicenseException) {
                // The playlist needs a licence: the login screen opens the licence screen for it.
                LicenseState.reloginPlaylist = e.playlistId
                restartToLogin(null)
            } catch (e: Exception) {
                restartToLogin(SessionManager.errorMessage(e))
            }
        }
    }

    /** The terms, until accepted (terms_v), then the playlist notice unless this account acknowledged it (list_ack). */
    private suspend fun askOnStart(account: Account) {
        if (WatchHistory.prefs.getInt("terms_v", 0) < 1) {
            val accepted = CompletableDeferred<Unit>()
            viewModel.termsAccepted = accepted
            viewModel.termsVisible.value = true
            accepted.await()
        }
        if (SerializerBuilder.accountKey(account) !in WatchHistory.getAckList()) viewModel.listNoticeVisible.value = true
    }

    /**
     * Once the home is ready: the device's registration with the panel, the update check (at most
     * every 6 hours) and, for each release the user chooses to update to, the download with its
     * size and SHA-256 check, then the install prompt.
     */
    private fun startServices() {
        // The device's panel state: its notices; the crash and analytics queues wait for it.
        scope.launch { DeviceApi.ensureRegistered() }
        scope.launch { updateCheckJob(this@MainActivity, viewModel, updateOffer) }
        scope.launch {
            // Each retry downloads again; closing the dialog drops the release, which stops the download.
            snapshotFlow { updateDownload.value?.let { it to updateRetry.intValue } }.collectLatest { chosen ->
                val release = chosen?.first ?: return@collectLatest
                updateInstall.value = DownloadingState(release.size, 0)
                try {
                    val file = ApkDownloader(applicationContext, release) { percent ->
                        updateInstall.value = DownloadingState(release.size, release.size * percent / 100)
                    }.download(this)
                    MultiTask(this@MainActivity, PermissionNeededState(file), updateInstall, 8).invoke()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    updateInstall.value = FailedState(SessionManager.errorMessage(e))
                }
            }
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!ClipModifier.remoteAskDone && !WatchHistory.prefs.getBoolean("remote_ask_done", false) &&
            DeviceMode.shouldAskInput(this, event)) setRemotePromptVisible(true)
        return super.dispatchKeyEvent(event)
    }

    fun setRemotePromptVisible(visible: Boolean) {
        remotePromptVisible.value = visible
    }

    /** Opens the login screen as a fresh task, showing [message] under the form, and finishes. */
    fun restartToLogin(message: String?) {
        val intent = Intent(this, LoginActivity::class.java)
        if (message != null) intent.putExtra("message", message)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }

    companion object {
        const val STABILITY = 0
        const val `$stable` = 0
    }
}
