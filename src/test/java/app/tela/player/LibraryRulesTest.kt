/*
 * Checks the rules for saved favourites and history, and the search text normaliser, without any
 * screen. openSession reloads the account's saved lists the way a new process would. Clearing a
 * list in memory and then reopening therefore shows what was written to storage.
 */
package app.tela.player

import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry
import app.ui.Account
import app.ui.SearchUtils
import app.ui.SessionManager
import app.ui.WatchHistory
import app.ui.XtreamClient
import app.vivaplay.mobile.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The rules that search, favourites and history rest on. */
@RunWith(RobolectricTestRunner::class)
class LibraryRulesTest : AppHarness() {
    /**
     * Loopback port 1; these tests exercise only the locally saved lists.
     */
    private val account = Account("http://127.0.0.1:1", "", "demo", "demo123")

    /** The account's session opened as a new process opens it: its saved favourites and history loaded. */
    private fun openSession() = SessionManager.loadSession(XtreamClient(account), null)

    @Test
    fun favouritesAreSavedPerAccountAndComeBackInTheNextProcess() {
        openSession()
        val fav = FavEntry("live:7", FavEntry.LIVE, "7", "News 24", num = 7)
        // The first toggle adds the favourite and shows the added toast; the second toggle, below,
        // removes it.
        SearchUtils.toggleFavorite(app, fav)
        assertEquals(app.getString(R.string.ui_fav_added), ShadowToast.getTextOfLatestToast())
        // The list is cleared in memory only, so the reload has to find the favourite in storage.
        WatchHistory.favorites.clear()
        openSession()
        assertEquals(listOf("live:7"), WatchHistory.getFavorites().map { it.key })
        assertTrue(WatchHistory.isFavorite("live:7"))

        SearchUtils.toggleFavorite(app, fav)
        assertEquals(app.getString(R.string.ui_fav_removed), ShadowToast.getTextOfLatestToast())
        openSession()
        assertFalse(WatchHistory.isFavorite("live:7"))
    }

    @Test
    fun historyKeepsTheLatest150FirstAndResumesOneEntryPerSeries() {
        openSession()
        // 160 adds against a cap of 150 keep the newest first, vod:160 down to vod:11, since 160 -
        // 150 + 1 = 11.
        for (i in 1..160) WatchHistory.addToHistory(WatchEntry("vod:$i", "movie", "$i", "Film $i", positionMs = 60_000, durationMs = 600_000))
        assertEquals(150, WatchHistory.watchHistory.size)
        assertEquals("vod:160", WatchHistory.watchHistory.first().key)
        assertEquals("vod:11", WatchHistory.watchHistory.last().key)

        WatchHistory.watchHistory.clear()
        WatchHistory.addToHistory(WatchEntry("vod:1", "movie", "1", "Film", categoryId = "5", positionMs = 60_000, durationMs = 600_000))
        for (e in 1..2) WatchHistory.addToHistory(WatchEntry("ep:$e", "episode", "$e", "Ep $e", seriesId = "s1", positionMs = 60_000, durationMs = 600_000))
        // Re-adding vod:1 moves it to the front and keeps categoryId 5 from the earlier entry,
        // even though the new one has none.
        WatchHistory.addToHistory(WatchEntry("vod:1", "movie", "1", "Film", positionMs = 90_000, durationMs = 600_000))
        assertEquals(listOf("vod:1", "ep:2", "ep:1"), WatchHistory.watchHistory.map { it.key })
        assertEquals("5", WatchHistory.watchHistory.first().categoryId)
        // Resumable entries keep only the newest episode of series s1.
        assertEquals(listOf("vod:1", "ep:2"), WatchHistory.getResumableEntries().map { it.key })
        WatchHistory.watchHistory.clear()
        openSession()
        assertEquals(3, WatchHistory.watchHistory.size)
    }

    @Test
    fun searchTextIsNormalisedBeforeItIsMatched() {
        assertEquals("aero cafe", SearchUtils.normalizeText("Ærø Café"))
        assertEquals("hello world", SearchUtils.normalizeText("  Hello,  World! "))
        // Matching runs on normalised text, so case, accents and the dash do not block a hit; an
        // empty query never matches.
        assertTrue(SearchUtils.containsQuery(SearchUtils.normalizeText("Le Café – Noir"), SearchUtils.normalizeText("CAFE noir")))
        assertFalse(SearchUtils.containsQuery("cafe", ""))
    }
}
