package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import app.ui.Account
import app.ui.ComposeHost
import app.ui.HomeScreen
import app.ui.HomeViewModel
import app.ui.LoadState
import app.ui.SessionManager
import app.ui.ViewActionFunction
import app.ui.WatchHistory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The launcher. Without a saved login it hands on to the login screen; with one it opens the
 * session (the splash shows meanwhile; after a fresh login the session is already open), then
 * shows the home screen. A session that can't open sends the user back to the login screen.
 */
class MainActivity : Activity() {
    /** The home screen's state. */
    val viewModel = HomeViewModel()

    /** Whether the remote-control prompt is shown (MainActivityAction hides it). */
    val remotePromptVisible = mutableStateOf(false)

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
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** Opens the saved account's session, unless the login that started this screen already did. */
    private fun openSession(account: Account) {
        if (intent.getBooleanExtra("fresh_login", false) && SessionManager.currentSession != null) {
            viewModel.phase.value = LoadState.Ready
            return
        }
        scope.launch {
            try {
                SessionManager(10).loginWithSavedAccount(account)
                viewModel.phase.value = LoadState.Ready
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                restartToLogin(SessionManager.errorMessage(e))
            }
        }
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
