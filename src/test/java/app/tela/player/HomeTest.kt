package app.tela.player

import app.ui.Account
import app.ui.ComposeHost
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 4: the main screen, from the launcher intent with a saved session on the IPTV server stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTest : AppHarness() {
    @Test
    fun aSavedSessionOpensTheHomeScreenWithItsRail() {
        val base = serve(panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        val tabs = listOf(R.string.ui_tab_home, R.string.ui_tab_live, R.string.ui_tab_movies, R.string.ui_tab_series,
            R.string.ui_tab_history, R.string.ui_tab_settings).map { main.getString(it) }
        settle { ComposeHost.root(main)?.texts()?.containsAll(tabs) == true }
        assertTrue(ComposeHost.root(main).texts().containsAll(tabs))
    }

    @Test
    fun theHerosDetailsButtonOpensTheMoviesDetails() {
        val base = serve(panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        val details = main.getString(R.string.ui_details)
        settle { ComposeHost.root(main)?.findByText(details) != null }
        assertTrue(ComposeHost.root(main).findByText(details).click())
        settle { ComposeHost.root(main).texts().contains(main.getString(R.string.ui_add_my_list)) }
    }

    @Test
    fun aSessionThatEndsWithAMessageOpensTheLoginAsAFreshTaskWithIt() {
        val base = serve(panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        settle { ComposeHost.root(main)?.texts()?.contains(main.getString(R.string.ui_tab_home)) == true }
        main.viewModel.authMessage.value = "Account expired"
        val login = nextStarted(main)
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertEquals(newTask, login.flags and newTask)
        assertEquals("Account expired", login.getStringExtra("message"))
    }
}
