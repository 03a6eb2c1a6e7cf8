/*
 * Drives the Settings tab's Content page through its composed UI to check that clearing history
 * and refreshing lists act on the shared WatchHistory and DataCache objects. The test saves an
 * account, launches the home, waits for a history key and a cached list to exist, then clicks
 * through tabs by their visible string resources. The click helper waits for the label before
 * clicking and asserts the click was taken, so a missing label fails the test instead of passing
 * quietly.
 */
package app.tela.player

import app.tela.player.data.WatchEntry
import app.ui.Account
import app.ui.ComposeHost
import app.ui.DataCache
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Content page's "Clear history" and "Refresh lists" buttons, from the launcher through the Settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsMoreTest : AppHarness() {
    @Before
    fun emptyCache() {
        // DataCache is shared across tests, so it is emptied first; otherwise the find-anything
        // checks below could see lists left by an earlier test.
        DataCache.clearAll()
    }

    private fun texts(main: MainActivity) = ComposeHost.root(main).texts()

    /**
     * Waiting for the label first lets a click follow a page change; the trailing settle lets the
     * UI react before the next assertion.
     */
    private fun MainActivity.click(text: String) {
        settle { ComposeHost.root(this)?.findByText(text) != null }
        assertTrue(ComposeHost.root(this).findByText(text).click())
        settle { true }
    }

    @Test
    fun clearHistoryEmptiesTheHistoryAndContinueWatchingAndRefreshListsDropsTheCachedLists() {
        val base = serve(panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        // Both must hold before the entry is added: the history key is set once the session is
        // ready, and the cache holds at least one list from the server.
        settle { WatchHistory.historyKey.isNotEmpty() && DataCache.find { true } != null }
        WatchHistory.addToHistory(WatchEntry("movie:1001", "movie", "1001", "The Last Harbor (2021)", positionMs = 600_000, durationMs = 6_720_000))
        settle { texts(main).contains(main.getString(R.string.ui_continue_watching)) }

        main.click(main.getString(R.string.ui_tab_settings))
        main.click(main.getString(R.string.set_page_content))
        main.click(main.getString(R.string.set_clear_history))
        assertTrue(WatchHistory.watchHistory.isEmpty())
        // Clearing writes an empty JSON array under the key instead of removing it, so the saved
        // history and the in-memory list agree.
        assertEquals("[]", prefs.getString(WatchHistory.historyKey, null))
        // Clearing history leaves the cached lists alone; only Refresh lists empties them.
        assertNotNull(DataCache.find { true })
        main.click(main.getString(R.string.set_refresh_lists))
        assertNull(DataCache.find { true })

        main.click(main.getString(R.string.ui_tab_home))
        // Waiting for the history tab label makes sure the home has been drawn again before the
        // continue-watching row is checked as gone.
        settle { texts(main).contains(main.getString(R.string.ui_tab_history)) }
        assertFalse(texts(main).contains(main.getString(R.string.ui_continue_watching)))
    }
}
