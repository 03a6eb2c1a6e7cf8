/*
 * Checks the start and login screens: what the launcher opens with and without a saved account,
 * form logins and their messages, device registration and polling, panel playlists and the licence
 * gate, the TV layout and the M3U button. Most tests start the test server with serve, sometimes
 * edited by text swaps or with the panel off, then launch from the launcher intent. They follow
 * the intents each screen starts through nextStarted. The last three tests call LicenseRules and
 * SessionManager.errorMessage directly.
 */
package app.tela.player

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.stub.server.StubServer
import app.ui.Account
import app.ui.DeviceApi
import app.ui.DeviceInfo
import app.ui.DeviceMode
import app.ui.License
import app.ui.LicenseRules
import app.ui.LicenseState
import app.ui.Playlist
import app.ui.RemoteConfigLoader
import app.ui.ServiceException
import app.ui.SessionManager
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPausedLooper

/** The start and the login screen, from the launcher intent against the stand-in servers. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : AppHarness() {
    /**
     * The shown text of the TextView with this id, as a String for comparison.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Fills the three form fields, clicks the login button, then waits until the activity is
     * finishing (the login went through) or the error text is shown.
     */
    private fun LoginActivity.submit(dns: String, user: String, pass: String) {
        dnsInput.setText(dns); userInput.setText(user); passInput.setText(pass)
        loginButton.performClick()
        settle { isFinishing || errorText.visibility == View.VISIBLE }
    }

    /**
     * One entry per playlist row: each row's text up to its separator, so only the playlist name
     * is compared.
     */
    private fun LoginActivity.rows() = findViewById<LinearLayout>(R.id.pl_list).let { l ->
        (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString().substringBefore("  \u00b7") }
    }

    // 1. Launch
    @Test
    fun launchWithoutSessionOpensLoginAndASessionThatCannotOpenShowsItsMessage() {
        val login = launch()
        assertTrue(login is LoginActivity)
        // Only the new-task bits of the intent's flags are compared, so other flags may be set
        // alongside them.
        assertEquals(newTask, login.intent.flags and newTask)

        // With a saved account whose password is wrong, MainActivity cannot open the session. It
        // finishes and starts a new-task LoginActivity whose "message" extra is then shown as the
        // visible error.
        WatchHistory.saveAccount(Account(serve(panel = false), "", "demo", "wrong"), "", "")
        val main = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val again = open(nextStarted(main)) as LoginActivity
        assertTrue(main.isFinishing)
        assertEquals(newTask, again.intent.flags and newTask)
        val message = again.intent.getStringExtra("message")!!
        assertEquals(message, again.text(R.id.error))
        assertEquals(View.VISIBLE, again.errorText.visibility)
    }

    @Test
    fun aSavedLoginWhosePlaylistNeedsALicenceOpensTheLicenceScreenOverTheLogin() {
        // The saved login is valid, but its playlist p1 needs a licence. The login screen opens
        // without a message and starts the licence screen for p1 at once.
        WatchHistory.saveAccount(Account(serve(1), "", "demo", "demo123"), "", "")
        val main = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val login = open(nextStarted(main)) as LoginActivity
        assertNull(login.intent.getStringExtra("message"))
        val licence = nextStarted(login)
        assertEquals(LicenseActivity::class.java.name, licence.component!!.className)
        assertEquals("p1", licence.getStringExtra("playlist"))
    }

    // 2. Login with server, user and password (panel unreachable, as the code allows)
    @Test
    fun formLoginSavesTheAccountAndLastLoginAndOpensMainAsAFreshTask() {
        // The panel is off, so nothing checks the licence; a valid login saves both the account
        // and the last credentials and starts MainActivity with fresh_login as a new task.
        val base = serve(panel = false)
        val login = launch() as LoginActivity
        login.submit(base, "demo", "demo123")
        val main = nextStarted(login)
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        assertTrue(main.getBooleanExtra("fresh_login", false))
        assertEquals(newTask, main.flags and newTask)
        assertEquals(Account(base, "", "demo", "demo123"), WatchHistory.loadAccount())
        assertEquals(Triple(base, "demo", "demo123"), WatchHistory.getLastCredentials())
    }

    @Test
    fun eachFailedFormLoginShowsItsOwnMessageUnderThePrefilledFormAndTypingHidesIt() {
        val base = serve(panel = false)
        // The last credentials fill in the form on launch, including the wrong password.
        WatchHistory.saveLastCredentials(base, "demo", "wrong")
        val login = launch() as LoginActivity
        assertEquals(listOf(base, "demo", "wrong"), listOf(R.id.dns, R.id.user, R.id.pass).map { login.text(it) })
        // A port is bound and closed again at once, so nothing listens there, and a login to it
        // fails to connect.
        val closed = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        // Each form is paired with the message id it must show; submitting them in turn on the
        // same screen shows that each message replaces the last.
        for ((form, message) in listOf(
            Triple(base, "demo", "wrong") to R.string.data_err_bad_login,
            Triple(base, "expired", "expired123") to R.string.data_err_expired,
            Triple(base, "banned", "banned123") to R.string.data_err_disabled,
            Triple(closed, "demo", "demo123") to R.string.data_err_connect,
        )) {
            login.submit(form.first, form.second, form.third)
            assertEquals(login.getString(message), login.text(R.id.error))
        }
        // No failed login saves an account, and any edit to a field hides the error.
        assertNull(WatchHistory.loadAccount())
        login.passInput.append("x")
        assertEquals(View.GONE, login.errorText.visibility)
    }

    @Test
    fun theLicenceGateStopsAFormLoginWhileThePanelIsReachable() {
        // With the panel reachable, the login waits until the device state has loaded, so the
        // licence gate has the playlists it checks.
        val base = serve()
        val login = launch() as LoginActivity
        settle { DeviceApi.getState() != null }
        login.submit(base, "demo", "demo123")
        assertEquals(login.getString(R.string.lic_title), login.text(R.id.error))
        assertFalse(login.isFinishing)
        assertNull(WatchHistory.loadAccount())
        // The panel's only playlist stays disabled, which is why the gate stops the login and
        // shows the licence title as the error.
        assertEquals(listOf(false), DeviceApi.getState()!!.playlists.map { it.enabled })
    }

    // 3. Device registration
    @Test
    fun registrationShowsMacKeyLicenceLineAndPortalFromThePanel() {
        val base = serve(2)
        val login = launch() as LoginActivity
        settle { DeviceApi.getState() != null }
        // The MAC shown is the device's own, and the line under it gives the panel's blocked
        // state.
        assertEquals(DeviceApi.getMac(), login.text(R.id.mac))
        assertEquals("771045", login.text(R.id.key))
        assertEquals(login.getString(R.string.mob_device_blocked), login.text(R.id.lic_line))
        // The QR message hides once the code is drawn, so the image must be set by then.
        settle { login.qrMsg.visibility == View.GONE }
        assertTrue(login.qrView.drawable != null)
        login.findViewById<View>(R.id.portal).performClick()
        val portal = nextStarted(login)
        assertEquals(Intent.ACTION_VIEW, portal.action)
        // The portal button opens a view intent on the served base URL plus /portal.
        assertEquals("$base/portal", portal.dataString)
    }

    @Test
    fun withoutThePanelPollingPausesAfterThirtyMinutesAndRetryStartsItAgain() {
        // Set to "tv" so the paused message is the TV one; it is not reset here.
        WatchHistory.qualityMode.value = "tv"
        val login = launch() as LoginActivity
        val box = login.findViewById<View>(R.id.poll_box)
        assertEquals(View.GONE, box.visibility)
        val end = System.currentTimeMillis() + 20000
        // Each pass moves the looper clock 61 s on and runs its work, for at most 20 s of real
        // time; about 30 passes reach 30 minutes and bring up the paused box.
        while (box.visibility != View.VISIBLE && System.currentTimeMillis() < end) {
            looper.idleFor(Duration.ofSeconds(61)); looper.poll(20)
        }
        assertEquals(View.VISIBLE, box.visibility)
        // On a TV the message says to press Retry.
        assertEquals(login.getString(R.string.mob_poll_paused_tv), login.pollMsg.text.toString())
        login.findViewById<View>(R.id.poll_retry).performClick()
        // Retry hides the box again, so polling has started once more.
        assertEquals(View.GONE, box.visibility)
    }

    @Test
    fun aMacInUseIsRefusedWithItsOwnMessage() {
        // The served data's MAC is swapped for this device's own, so the panel answers that the
        // MAC is in use; the code reaches the app through statusCodeFlow, which leaves 0.
        serve(0, "00:1a:79:99:99:99" to DeviceApi.getMac())
        val login = launch() as LoginActivity
        settle { DeviceApi.statusCodeFlow.value != 0 }
        assertEquals(login.getString(R.string.mob_login_mac_in_use, login.getString(R.string.data_msg_409)),
            login.text(R.id.lic_line))
        // The MAC field then shows a placeholder in place of the refused address.
        assertEquals("\u2014", login.text(R.id.mac))
    }

    // 4. Playlists from the panel (default p2 there, after p1 in the panel's order)
    @Test
    fun panelPlaylistsAreListedDefaultFirstATapMeetsTheLicenceGateAndDeleteGoesToThePanel() {
        // The panel's default playlist is switched to p2, so the list puts p2, "Link list", before
        // p1, "Home server".
        val base = serve(1, "\"default_playlist_id\": \"p1\"" to "\"default_playlist_id\": \"p2\"")
        WatchHistory.saveLastCredentials(base, "demo", "demo123")
        val login = launch() as LoginActivity
        settle { login.rows().isNotEmpty() }
        assertEquals(listOf("Link list", "Home server"), login.rows())

        // Tapping the first row meets the licence gate for p2 instead of logging in.
        login.findReadyRow()!!.performClick()
        val licence = nextStarted(login)
        assertEquals(LicenseActivity::class.java.name, licence.component!!.className)
        assertEquals("p2", licence.getStringExtra("playlist"))

        // A long click on the same row offers Use and Delete; Delete asks for confirmation, and
        // once confirmed the panel's state drops to one playlist and the list is redrawn without
        // the row.
        login.findReadyRow()!!.performLongClick()
        val menu = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(listOf("Use", "Delete"), menu.items.map { it.toString() })
        menu.clickOnItem(1)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle { DeviceApi.getState()!!.playlists.size == 1 }
        assertEquals(listOf("Home server"), login.rows())
    }

    @Test
    fun theTvLayoutListsOnePlaylistBesideAnAllButtonThatListsThemAll() {
        val base = serve(1)
        WatchHistory.saveLastCredentials(base, "demo", "demo123")
        // The TV layout is read at launch, so it is set before launching and put back to "auto" in
        // finally, because later tests expect the phone layout.
        WatchHistory.qualityMode.value = "tv"
        try {
            val login = launch() as LoginActivity
            val list = login.findViewById<LinearLayout>(R.id.pl_list)
            settle { list.childCount > 0 }
            val row = list.getChildAt(0) as LinearLayout
            // The first row holds one playlist and the All button, whose label carries the count
            // 2.
            assertEquals(2, row.childCount)
            assertEquals(login.getString(R.string.login_pl_all, 2), (row.getChildAt(1) as TextView).text.toString())
            row.getChildAt(1).performClick()
            // The All dialog lists the panel's playlists in the panel's order, not default-first
            // as the phone list does.
            assertEquals(listOf("Home server", "Link list"), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).items.map { it.toString() })
        } finally {
            WatchHistory.qualityMode.value = "auto"
        }
    }

    // 5. TV or phone
    @Test
    fun aRemoteKeyOnThePhoneLayoutAsksAndTvRecreatesWithTheTvLayout() {
        val login = launch() as LoginActivity
        // The phone layout has no form_scroll view; the TV layout has one, which is how the two
        // are told apart.
        assertNull(login.findViewById<View>(R.id.form_scroll))
        // A D-pad key on the phone layout counts as a remote key, so the screen asks whether this
        // is a TV.
        login.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(login.getString(R.string.mob_ask_title), shadowOf(ask).title)
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming recreates the activity; running the looper lets that happen, and the newest
        // started activity is the new instance with the TV layout.
        looper.idle()
        val tv = started.last().get()
        assertTrue(tv !== login)
        assertTrue(tv.findViewById<View>(R.id.form_scroll) != null)
    }

    // 6. M3U
    @Test
    fun theM3uButtonOpensTheM3uLogin() {
        val login = launch() as LoginActivity
        login.m3uButton.performClick()
        assertEquals(M3uLoginActivity::class.java.name, nextStarted(login).component!!.className)
    }

    // The rules these rest on
    @Test
    fun withoutASavedLoginTheDefaultPlaylistIsChosenAndMeetsTheLicenceGate() {
        // With no saved credentials, the panel's default playlist, p2 here, is chosen at launch
        // and goes straight to the licence gate.
        serve(1, "\"default_playlist_id\": \"p1\"" to "\"default_playlist_id\": \"p2\"")
        val login = launch() as LoginActivity
        val licence = nextStarted(login)
        assertEquals(LicenseActivity::class.java.name, licence.component!!.className)
        assertEquals("p2", licence.getStringExtra("playlist"))
    }

    @Test
    fun aPlaylistWhosePasswordChangesOnThePanelIsActedOnAtTheNextPoll() {
        val base = serve(1)
        WatchHistory.saveLastCredentials(base, "demo", "demo123")
        val login = launch() as LoginActivity
        settle { login.rows().size == 2 }
        // The status code is set to -2, the clock is moved 5 s on to the next poll, and settle
        // waits until the handled answer has set the code back to 0.
        fun poll() { // the next poll, 5 s on, and the panel's answer handled
            DeviceApi.statusCodeFlow.value = -2
            looper.idleFor(Duration.ofSeconds(5))
            settle { DeviceApi.statusCodeFlow.value == 0 }
        }
        poll()
        // A poll that finds the playlists unchanged starts no screen.
        assertNull("an unchanged list is not acted on", shadowOf(login).nextStartedActivity)
        // Changes p1's password on the panel; the next poll then acts on p1 and starts a screen
        // with p1 in its "playlist" extra.
        runBlocking { DeviceApi.playlistAction("edit", "p1", dns = base, user = "demo", pass = "changed") }
        poll()
        assertEquals("p1", shadowOf(login).nextStartedActivity.getStringExtra("playlist"))
    }

    @Test
    fun onlyADisabledEntryWithoutAValidLicenceNeedsOne() {
        // An expired licence with a disabled playlist needs a licence, but the same licence with
        // an enabled playlist does not.
        val expired = DeviceInfo(license = License("expired", 0))
        assertTrue(LicenseRules.requiresLicense(expired, Playlist(enabled = false)))
        assertFalse(LicenseRules.requiresLicense(expired, Playlist(enabled = true)))
    }

    @Test
    fun loginErrorsAreShownInPlainWords() {
        fun msg(e: Exception) = SessionManager.errorMessage(e)
        // A service message and an unknown IOException text pass through as they are, while a
        // missing host and a timeout become the app's own messages.
        assertEquals("Playlist gone", msg(ServiceException("Playlist gone")))
        assertEquals(app.getString(R.string.data_err_host_not_found), msg(UnknownHostException("x.example")))
        assertEquals(app.getString(R.string.data_err_timeout), msg(SocketTimeoutException()))
        assertEquals("Connection reset", msg(IOException("Connection reset")))
        // The app's own messages pass: a server's error code is no connection failure.
        val serverError = app.getString(R.string.data_err_server_code, 500)
        // A message built from the app's own server-code string passes through. A text about
        // failing to connect becomes the connect message, and any other exception type gets the
        // generic one.
        assertEquals(serverError, msg(IOException(serverError)))
        assertEquals(app.getString(R.string.data_err_connect), msg(IOException("failed to connect to example.com")))
        assertEquals(app.getString(R.string.data_err_generic), msg(IllegalStateException()))
    }
}
