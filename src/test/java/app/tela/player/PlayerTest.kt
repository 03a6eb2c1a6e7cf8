package app.tela.player

import android.app.Activity
import android.view.View
import app.tela.player.player.PlayerActivity
import app.ui.Account
import app.ui.PlaybackLauncher
import app.ui.SessionManager
import app.ui.XtreamClient
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 7: the player, started as the lists start it, against the IPTV server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PlayerTest : AppHarness() {
    private lateinit var client: XtreamClient

    /** The stand-ins served and a session open on them, as after a login; [swaps] change the server's data. */
    private fun session(vararg swaps: Pair<String, String>) {
        val base = serve(0, *swaps, panel = true)
        client = XtreamClient(Account(base, "", "demo", "demo123"))
        SessionManager.loadSession(client, null)
    }

    /** Runs [start] on a screen and opens the player activity it starts. */
    private fun player(start: (Activity) -> Unit): PlayerActivity {
        val from = launch()
        start(from)
        return open(nextStarted(from)) as PlayerActivity
    }

    private fun PlayerActivity.playing() = player?.isPlaying == true

    @Test
    fun aFullAccountIsRefusedBeforeAnyPlayerStarts() {
        session("\"max_connections\": 2, \"active_cons\": 0" to "\"max_connections\": 2, \"active_cons\": 3")
        val movie = runBlocking { client.fetchVodStreams(null) }.first()
        val info = runBlocking { client.fetchVodInfo(movie) }
        val p = player { PlaybackLauncher.playMovie(it, info, true) }
        val end = System.currentTimeMillis() + 20000
        while (p.errorText.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofMillis(500)); looper.poll(50)
        }
        assertEquals(View.VISIBLE, p.errorText.visibility)
        assertNull(p.player)
    }
}
