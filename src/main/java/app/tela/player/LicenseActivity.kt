package app.tela.player

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.DeviceApi
import app.ui.DeviceInfo
import app.ui.LicenseRules
import app.ui.SessionManager
import app.vivaplay.mobile.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Licence screen for the playlist in extra "playlist", in its plainest form: the playlist, the
 * licence state the panel gives (DeviceApi.licenseLabel), and the way to get one, the device's
 * portal (opened in the browser). Retry asks the panel again and, once the playlist no longer
 * needs a licence, closes so the playlist can be used.
 */
class LicenseActivity : Activity() {
    lateinit var stateText: TextView
    lateinit var portalButton: Button
    lateinit var retryButton: Button

    private val scope = MainScope()
    private var playlistId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        playlistId = intent.getStringExtra("playlist") ?: ""
        val pad = (24 * resources.displayMetrics.density).toInt()
        val screen = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        screen.addView(TextView(this).apply { setText(R.string.lic_title) })
        stateText = TextView(this)
        portalButton = Button(this).apply { setText(R.string.login_portal); setOnClickListener { openPortal() } }
        retryButton = Button(this).apply { setText(R.string.login_retry); setOnClickListener { retry() } }
        listOf(stateText, portalButton, retryButton).forEach(screen::addView)
        setContentView(screen)
        show(DeviceApi.getState())
    }

    /** The playlist's name and the licence line, and the portal button when the panel gives a portal. */
    private fun show(state: DeviceInfo?) {
        val name = state?.playlists?.firstOrNull { it.id == playlistId }?.name.orEmpty()
        stateText.text = listOf(name, DeviceApi.licenseLabel(state), state?.portalUrl.orEmpty()).filter { it.isNotBlank() }.joinToString("\n")
        portalButton.visibility = if (state?.portalUrl.isNullOrBlank()) View.GONE else View.VISIBLE
    }

    private fun openPortal() {
        val url = DeviceApi.getState()?.portalUrl ?: return
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No browser: the portal address stays listed in the text for the user to open elsewhere.
            show(DeviceApi.getState())
        }
    }

    private fun retry() {
        retryButton.isEnabled = false
        scope.launch {
            try {
                val state = DeviceApi.refreshState()
                show(state)
                val entry = state.playlists.firstOrNull { it.id == playlistId }
                if (entry != null && !LicenseRules.requiresLicense(state, entry)) finish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                stateText.text = SessionManager.errorMessage(e)
            } finally {
                retryButton.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
