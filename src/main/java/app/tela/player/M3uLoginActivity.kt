package app.tela.player

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.LicenseException
import app.ui.SessionManager
import app.vivaplay.mobile.R
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

/**
 * Login with an M3U link (LoginActivity's M3U button), in its plainest form: the link and a name
 * for the playlist. The link is added to the device's playlists on the panel and opened
 * (SessionManager.connectWithUrl); once in, the main screen starts afresh. A playlist that needs
 * a licence opens the licence screen with it; any other failure shows its message.
 */
class M3uLoginActivity : Activity() {
    lateinit var urlInput: EditText
    lateinit var nameInput: EditText
    lateinit var connectButton: Button
    lateinit var errorText: TextView

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pad = (24 * resources.displayMetrics.density).toInt()
        val form = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        form.addView(TextView(this).apply { setText(R.string.login_use_m3u) })
        form.addView(TextView(this).apply { setText(R.string.link_sub) })
        urlInput = EditText(this).apply { setHint(R.string.link_hint_url); setSingleLine(true) }
        nameInput = EditText(this).apply { setHint(R.string.link_hint_name); setSingleLine(true) }
        connectButton = Button(this).apply { setText(R.string.login_button); setOnClickListener { connect() } }
        errorText = TextView(this).apply { visibility = View.GONE }
        listOf(urlInput, nameInput, connectButton, errorText).forEach(form::addView)
        setContentView(form)
    }

    private fun connect() {
        errorText.visibility = View.GONE
        connectButton.isEnabled = false
        scope.launch {
            try {
                SessionManager(10).connectWithUrl(urlInput.text.toString(), nameInput.text.toString())
                startActivity(Intent(this@M3uLoginActivity, MainActivity::class.java).putExtra("fresh_login", true)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
                finish()
            } catch (e: CancellationException) {
                throw e
            } catch (e: LicenseException) {
                startActivity(Intent(this@M3uLoginActivity, LicenseActivity::class.java).putExtra("playlist", e.playlistId))
            } catch (e: Exception) {
                errorText.text = SessionManager.errorMessage(e)
                errorText.visibility = View.VISIBLE
            } finally {
                connectButton.isEnabled = true
            }
        }
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
