package app.tela.player

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.vivaplay.mobile.R

/** Login with an M3U link; its screen comes with the playlists issue. */
class M3uLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.login_use_m3u) })
    }
}
