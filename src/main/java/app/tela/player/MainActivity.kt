package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui.HomeViewModel
import app.ui.WatchHistory

/**
 * The launcher. Here only its start path: without a saved login it hands on to the login screen.
 * Its home content comes with the main screen.
 */
class MainActivity : Activity() {
    /** The home screen's state. */
    val viewModel = HomeViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (WatchHistory.loadAccount() == null) restartToLogin(null)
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
    }
}
