/*
 * Launches MainActivity against the harness server and checks the home rail and rows, the offline
 * start, the session-expiry hand-off to login, the first-start terms and playlist notice, the exit
 * dialog, the remote-key prompt and the recent live row. savedSession saves an account for the
 * server and can mark both dialogs as answered in prefs before launch. ComposeHost trees are
 * polled with settle; all and find flatten a tree for queries that findByText does not cover.
 */
package app.tela.player

import app.ui.Account
import android.view.KeyEvent
import app.ui.ComposeHost
import app.ui.DataCache
import app.ui.SessionManager
import app.ui.UiNode
import app.tela.player.data.WatchEntry
import app.ui.SessionReporter
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The main screen, from the launcher intent with a saved session on the IPTV server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppHarness() {
    @Test
    fun aSavedSessionOpensTheHomeScreenWithItsRail() {
        val main = savedSession()
        // Six rail tabs, resolved to the launched activity's strings.
        val tabs = listOf(R.string.ui_tab_home, R.string.ui_tab_live, R.string.ui_tab_movies, R.string.ui_tab_series,
            R.string.ui_tab_history, R.string.ui_tab_settings).map { main.getString(it) }
        settle { ComposeHost.root(main)?.texts()?.containsAll(tabs) == true }
        assertTrue(ComposeHost.root(main).texts().containsAll(tabs))
        // The Home tab's movie and series category rows, with their titles.
        settle { ComposeHost.root(main).texts().let { t -> t.contains("Action") && t.contains("The Last Harbor (2021)") && t.contains("Series: Drama Series") && t.contains("Northern Lights") } }
        // The rail's clock: the time of day, 24-hour.
        assertTrue(ComposeHost.root(main).texts().any { Regex("\\d\\d:\\d\\d").matches(it) })
        // The tab on show is the screen the session ping reports.
        ComposeHost.root(main).findByText(main.getString(R.string.ui_tab_movies)).click()
        settle { SessionReporter.currentScreen == "movies" }
    }

    @Test
    fun aServerThatCantBeReachedOpensTheHomeOfflineAndKeepsTheAccount() {
        // Port 1 on the loopback address refuses connections, so the app cannot reach a server.
        WatchHistory.saveAccount(Account("http://127.0.0.1:1", "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        val offline = main.getString(R.string.ui_offline)
        // Each settle round moves the looper clock on by a second, letting delayed main-looper
        // work run until the offline label appears.
        settle { looper.idleFor(java.time.Duration.ofSeconds(1)); ComposeHost.root(main)?.texts()?.contains(offline) == true }
        // The failed start keeps the account as the pending account rather than dropping it.
        assertEquals("http://127.0.0.1:1", SessionManager.pendingAccount!!.dns)
    }

    @Test
    fun theHerosDetailsButtonOpensTheMoviesDetails() {
        val main = savedSession()
        val details = main.getString(R.string.ui_details)
        settle { ComposeHost.root(main)?.findByText(details) != null }
        // The hero's Details button belongs to a movie, so the movie's details page, with its
        // add-to-list button, follows.
        assertTrue(ComposeHost.root(main).findByText(details).click())
        settle { ComposeHost.root(main).texts().contains(main.getString(R.string.ui_add_my_list)) }
    }

    @Test
    fun aSessionThatEndsWithAMessageOpensTheLoginAsAFreshTaskWithIt() {
        val main = savedSession()
        settle { ComposeHost.root(main)?.texts()?.contains(main.getString(R.string.ui_tab_home)) == true }
        // Setting authMessage is enough: the activity observes it and starts LoginActivity
        // carrying the message.
        main.viewModel.authMessage.value = "Account expired"
        val login = nextStarted(main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Every bit of newTask has to be set in the intent's flags.
        assertEquals(newTask, login.flags and newTask)
        assertEquals("Account expired", login.getStringExtra("message"))
    }

    @Test
    fun theFirstStartAsksForTheTermsThenShowsThePlaylistNoticeOnce() {
        val main = savedSession()
        val accept = main.getString(R.string.ui_terms_accept)
        settle { ComposeHost.root(main)?.findByText(accept) != null }
        ComposeHost.root(main).findByText(accept).click()
        // Accepting stores terms version 1 at once.
        assertEquals(1, prefs.getInt("terms_v", 0))
        val gotIt = main.getString(R.string.notice_got_it)
        settle { ComposeHost.root(main).findByText(gotIt) != null }
        ComposeHost.root(main).findByText(gotIt).click()
        settle { ComposeHost.root(main).findByText(gotIt) == null }
        // The acknowledgement is stored as one line of base URL|user per account.
        assertEquals(listOf("${server!!.baseUrl()}|demo"), prefs.getString("list_ack", "")!!.lines())
        // A second launch reads both prefs and shows neither prompt.
        val again = launch() as MainActivity
        settle { ComposeHost.root(again)?.texts()?.contains(again.getString(R.string.ui_tab_home)) == true }
        assertFalse(ComposeHost.root(again).texts().contains(accept) || ComposeHost.root(again).texts().contains(gotIt))
    }

    @Test
    fun backOnHomeAsksToExitAndYesClosesTheTask() {
        // answered skips the terms and the notice, so the back press reaches the home.
        val main = savedSession(answered = true)
        settle { ComposeHost.root(main)?.texts()?.contains(main.getString(R.string.ui_tab_home)) == true }
        // Calls the BackHandler node's onBack lambda directly, in place of a system back press.
        @Suppress("UNCHECKED_CAST")
        (find(ComposeHost.root(main)) { it.kind == "BackHandler" }!!.props["onBack"] as () -> Any?)()
        val yes = main.getString(R.string.ui_exit_confirm)
        settle { ComposeHost.root(main).texts().contains(main.getString(R.string.ui_exit_message)) }
        // The dialog's title reads the same as its button: the button comes last.
        assertTrue(all(ComposeHost.root(main)).last { it.text == yes }.click())
        // Choosing yes finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun aRemoteKeyOnThePhoneLayoutAsksOnceAndPhoneIsRemembered() {
        val main = savedSession(answered = true)
        settle { ComposeHost.root(main)?.texts()?.contains(main.getString(R.string.ui_tab_home)) == true }
        // A D-pad key on the phone layout is taken as a remote and brings up the question.
        main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN))
        val phone = main.getString(R.string.mob_ask_phone)
        settle { ComposeHost.root(main).findByText(phone) != null }
        ComposeHost.root(main).findByText(phone).click()
        settle { ComposeHost.root(main).findByText(phone) == null }
        // Choosing phone sets remote_ask_done, so the question is not asked again.
        assertTrue(prefs.getBoolean("remote_ask_done", false))
    }

    @Test
    fun aWatchedChannelShowsInTheRecentLiveRowUnlessThatRowIsOff() {
        val main = savedSession(answered = true)
        val row = main.getString(R.string.ui_recent_live)
        settle { ComposeHost.root(main)?.texts()?.contains("Action") == true }
        // A live entry added after the home has shown makes the recent live row appear with the
        // channel.
        WatchHistory.addToHistory(WatchEntry("live:201", "live", "201", "Sport Arena FHD", streamNumber = 6))
        settle { ComposeHost.root(main)?.texts()?.contains(row) == true }
        assertTrue(ComposeHost.root(main).texts().contains("Sport Arena FHD"))
        // Switching the setting off removes the row without a relaunch.
        WatchHistory.showRecentLive.value = false
        settle { ComposeHost.root(main).texts().contains(row).not() }
    }

    @Test
    fun moviesCategoriesThatFailToLoadGiveTheErrorRowWithRetry() {
        val main = savedSession(answered = true)
        settle { ComposeHost.root(main)?.texts()?.contains("Action") == true }
        // The server goes away; the Home tab, opened again, loads its categories anew.
        server!!.stop()
        DataCache.clearAll()
        // Leaving Home and coming back starts that load, which ends on the retry row with no
        // categories.
        ComposeHost.root(main).findByText(main.getString(R.string.ui_tab_live)).click()
        settle { !ComposeHost.root(main).texts().contains("Action") }
        ComposeHost.root(main).findByText(main.getString(R.string.ui_tab_home)).click()
        val retry = main.getString(R.string.login_retry)
        settle { ComposeHost.root(main).findByText(retry) != null }
        assertFalse(ComposeHost.root(main).texts().contains("Action"))
    }

    /** The home from the launcher with a saved session on the IPTV stand-in; [answered]: the terms and the playlist notice already answered. */
    private fun savedSession(answered: Boolean = false): MainActivity {
        val base = serve(panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        // commit writes synchronously, so the values are stored before launch reads them.
        if (answered) prefs.edit().putInt("terms_v", 1).putString("list_ack", "$base|demo").commit()
        return launch() as MainActivity
    }

    /**
     * Flattens the tree in pre-order: the node first, then each child's subtree in order.
     */
    private fun all(node: UiNode): List<UiNode> = listOf(node) + node.children.flatMap(::all)

    /**
     * Returns the first node in that pre-order that matches the predicate, or null.
     */
    private fun find(node: UiNode, match: (UiNode) -> Boolean): UiNode? = all(node).firstOrNull(match)
}
