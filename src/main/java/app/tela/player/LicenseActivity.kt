package app.tela.player

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import app.vivaplay.mobile.R

/** Licence screen for the playlist in extra "playlist"; its content comes with the playlists issue. */
class LicenseActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.lic_title) })
    }
}
