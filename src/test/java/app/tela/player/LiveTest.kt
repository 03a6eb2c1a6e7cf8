/*
 * Checks the Live tab, the programme guide, the Sports tab and the home screen's live-today row.
 * Each test drives the Compose tree of MainActivity by the texts it shows and checks which
 * channels, programmes and events appear and what the player is started on. Each test first calls
 * home, which serves the test data (optionally edited by text swaps), saves the demo account and
 * launches the app until the Live tab label shows. press clicks a node by its exact text, and
 * played checks the started intent and returns the PlayerQueue entry it started on. freshLiveState
 * runs around every test, so shared cache and WatchHistory settings do not leak between tests.
 */
package app.tela.player

import app.tela.player.data.FavEntry
import app.tela.player.player.PlayerActivity
import app.ui.Account
import app.ui.ComposeHost
import app.ui.DataCache
import app.ui.PlayerQueue
import app.ui.SessionManager
import app.ui.UiNode
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Live TV, the programme guide and sports, from the launcher intent on the IPTV server stand-in. */
@RunWith(RobolectricTestRunner::class)
class LiveTest : AppHarness() {
    /**
     * Runs both before and after every test, because DataCache and WatchHistory are reached
     * statically and keep their state from one test to the next; each setting goes back to the
     * value the other tests expect.
     */
    @Before
    @After
    fun freshLiveState() {
        // Emptying the cache makes the next screen load its categories, channels and guides from
        // the server again, instead of reusing lists from an earlier test whose server data was
        // swapped.
        DataCache.clearAll()
        WatchHistory.pendingEntries.clear()
        WatchHistory.parentalOn.value = false
        WatchHistory.manualFlag.value = false
        // The grouped-variants test changes this to "light" through setVariantQuality, and the
        // variant cache keeps the last variant chosen per channel, so both are reset together.
        WatchHistory.variantQuality.value = "best"
        WatchHistory.getVariantCache().clear()
        // A leftover offset would shift every guide time that fetchShortEpg returns, which would
        // break the offset test's comparison and the catch-up times.
        WatchHistory.guideOffset.value = 0
    }

    /**
     * Each swap replaces its first text with its second in the served data before any request, as
     * the 150-channel test does to add channels. The account is saved first, so launch goes
     * straight to MainActivity instead of the login screen.
     */
    private fun home(vararg swaps: Pair<String, String>): MainActivity {
        val base = serve(0, *swaps, panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        // settle repeats its check until it holds; here it waits until the home screen has drawn
        // the Live tab label, which is the sign that loading is done.
        settle { ComposeHost.root(main)?.texts()?.contains(main.getString(R.string.ui_tab_live)) == true }
        return main
    }

    /**
     * Every text in the current Compose tree, in tree order; several tests rely on that order,
     * such as the sports section slice and firstVariant.
     */
    private fun texts(main: MainActivity) = ComposeHost.root(main).texts()

    /** The first node whose text is [text] (findByText also takes a node that only contains it). */
    private fun UiNode.exactly(text: String): UiNode? = if (this.text == text) this else children.firstNotNullOfOrNull { it.exactly(text) }

    /**
     * Waits until a node with exactly this text exists, then clicks it. The click must report that
     * it was handled, so a label without a click action fails here and not later.
     */
    private fun press(main: MainActivity, text: String) {
        settle { ComposeHost.root(main).exactly(text) != null }
        assertTrue(ComposeHost.root(main).exactly(text)!!.click())
    }

    /** The entry the player was started on, after checking that the player was started. */
    private fun played(main: MainActivity) = nextStarted(main).let {
        // The intent must name PlayerActivity; the entry returned is the queue item at startIndex,
        // which is the one the player opens on.
        assertEquals(PlayerActivity::class.java.name, it.component!!.className)
        PlayerQueue.queue[PlayerQueue.startIndex].watchEntry
    }

    @Test
    fun aCategoryOfTheLiveTabShowsItsChannelsAndAChannelPlaysFromThatList() {
        val main = home()
        press(main, main.getString(R.string.ui_tab_live))
        press(main, "News")
        settle { texts(main).contains("World Report HD") }
        assertFalse(texts(main).contains("Cartoon Town HD"))
        press(main, "World Report HD")
        // News holds five channels, and the queue holds all of them under the category's title, so
        // the player can change channel within the list it was started from.
        assertEquals("105", played(main).id)
        assertEquals("News", PlayerQueue.queueTitle)
        assertEquals(5, PlayerQueue.queue.size)
    }

    @Test
    fun theChosenChannelsGuideListsItsProgrammesAndAnArchivedOnePlaysAsCatchUp() {
        val main = home()
        press(main, main.getString(R.string.ui_tab_live))
        press(main, "City News FHD")
        played(main)
        settle { texts(main).contains("City News Live") }
        // The guide lists past programmes as well as the current one, and the archive mark shows
        // that at least one of them can be replayed.
        assertTrue(texts(main).containsAll(listOf("Early News", "Night News", "\u27F2")))
        press(main, "City News Live")
        // Pressing the programme that is on now starts nothing new; only an archived past
        // programme, pressed next, starts the player, and it does so as a "catchup" entry with the
        // programme's title.
        assertNull(shadowOf(main).peekNextStartedActivity())
        press(main, "Early News")
        val entry = played(main)
        assertEquals("catchup", entry.type)
        assertEquals("Early News", entry.title)
    }

    @Test
    fun theSportsTabClassesTheGuidesEventsAndPlaysOne() {
        val main = home()
        press(main, main.getString(R.string.ui_tab_sports))
        settle { texts(main).contains("Premier League: Arsenal x Chelsea") }
        // The guide's events are grouped by sport under the headings Soccer, Basketball and
        // Fights, and the soccer group holds both events.
        assertTrue(texts(main).containsAll(listOf("Soccer", "Basketball", "Fights", "Copa Libertadores: Boca vs River")))
        // The live TV section: each sports channel with the programme on now.
        val liveTv = texts(main).let { it.subList(it.indexOf(main.getString(R.string.ui_sports_live_tv)), it.size) }
        // In the live TV section, a channel's name is followed at once by the programme on now, so
        // the two texts after Fight Zone HD are that pair.
        assertEquals(listOf("Fight Zone HD", "UFC Fight Night: Silva vs Jones"), liveTv.subList(liveTv.indexOf("Fight Zone HD"), liveTv.indexOf("Fight Zone HD") + 2))
        // An open TV channel gets no entry of its own, and a channel's variants count once.
        assertFalse(liveTv.contains("Globo SP"))
        // startsWith matches every variant name of that channel, so a count of one shows the
        // variants were merged into one row.
        assertEquals(1, liveTv.count { it.startsWith("Sport Arena") })
        press(main, "Basketball")
        // Choosing Basketball filters the list, so the soccer event disappears before the
        // basketball event is pressed; it plays channel 205.
        settle { !texts(main).contains("Copa Libertadores: Boca vs River") }
        press(main, "NBA: Lakers vs Celtics")
        assertEquals("205", played(main).id)
    }

    @Test
    fun theHomeScreensLiveTodayRowShowsEventsNotYetEndedAndOpensOnesChannel() {
        val main = home()
        val row = main.getString(R.string.ui_live_today_row)
        // The row's loader waits 700 ms (on the main looper's clock) when nothing is cached yet.
        settle { looper.idleFor(Duration.ofMillis(800)); texts(main).contains(row) }
        assertTrue(texts(main).containsAll(listOf("UFC Fight Night: Silva vs Jones", "NBA: Lakers vs Celtics")))
        // This event is in the guide but has already ended, so the row leaves it out while events
        // still running or to come are listed.
        assertFalse(texts(main).contains("Gols da Rodada"))
        // An event opens the live guide on its channel, among its category's channels.
        press(main, "UFC Fight Night: Silva vs Jones")
        // The event's channel is listed with the marker prefix, and Hoops Channel HD, from the
        // same category, is listed beside it.
        settle { texts(main).contains("\u25B6 Fight Zone HD") }
        assertTrue(texts(main).contains("Hoops Channel HD"))
        // Its guide shows.
        settle { texts(main).contains("Boxing: Title Fight") }
        press(main, "\u25B6 Fight Zone HD")
        assertEquals("204", played(main).id)
    }

    @Test
    fun theFavouritesCategoryListsTheFavouriteChannels() {
        val main = home()
        // Added after launch but before the Live tab opens, so the favourites list is read when
        // the tab builds its categories; categoryId "2" is the channel's own category.
        WatchHistory.favorites.add(FavEntry("live:204", FavEntry.LIVE, "204", "Fight Zone HD", num = 9, categoryId = "2"))
        press(main, main.getString(R.string.ui_tab_live))
        press(main, main.getString(R.string.ui_tab_mylist))
        // The favourites category shows only favourite channels: Fight Zone HD is shown and a
        // channel that is not a favourite is not.
        settle { texts(main).contains("Fight Zone HD") && !texts(main).contains("City News FHD") }
        press(main, "Fight Zone HD")
        assertEquals("204", played(main).id)
    }

    @Test
    fun hiddenCategoriesAndUnderParentalControlAdultOnesAreLeftOut() {
        val main = home()
        // "live:3" hides the live category with id 3, which the 150-channel test shows is Kids.
        // Parental control then removes the adult category and its channel, while other categories
        // stay.
        WatchHistory.pendingEntries.add("live:3")
        WatchHistory.parentalOn.value = true
        press(main, main.getString(R.string.ui_tab_live))
        settle { texts(main).contains("PPV Events") && texts(main).contains("City News FHD") }
        assertFalse(texts(main).contains("Kids"))
        assertFalse(texts(main).contains("Adult XXX"))
        assertFalse(texts(main).contains("Night Club XXX"))
    }

    @Test
    fun groupedVariantsPlayInTheModesOrderAndTheLastChoiceComesFirst() {
        // Set before launch, so the Live tab reads it when it groups the channel variants into one
        // "4 versions" row, with no separate City News HD row.
        WatchHistory.manualFlag.value = true
        val main = home()
        press(main, main.getString(R.string.ui_tab_live))
        settle { texts(main).contains("4 versions") }
        assertFalse(texts(main).contains("City News HD"))
        press(main, "City News")
        // The first variant in the current order is played, here 101, which is the FHD one under
        // the "best" setting.
        assertEquals("101", played(main).id)
        // The first variant label in tree order, which is the first variant the grouped row
        // offers.
        fun firstVariant() = texts(main).firstOrNull { it in listOf("FHD", "HD", "SD", "H265") }
        settle { firstVariant() == "FHD" }
        // "light" puts SD first; pressing HD then plays 102 and moves HD to the front, because the
        // last choice comes before the mode's order.
        WatchHistory.setVariantQuality("light")
        settle { firstVariant() == "SD" }
        press(main, "HD")
        assertEquals("102", played(main).id)
        settle { firstVariant() == "HD" }
    }

    @Test
    fun aCategoryShowsAtMost150Channels() {
        // 160 extra channels in category 3, stream ids 9001 to 9160, inserted at the start of the
        // live_streams array by swapping its opening text.
        val many = (1..160).joinToString("") { """{"stream_id": ${9000 + it}, "name": "Bulk $it", "category_id": "3"}, """ }
        val main = home("\"live_streams\": [" to "\"live_streams\": [$many")
        press(main, main.getString(R.string.ui_tab_live))
        press(main, "Kids")
        settle { texts(main).contains("Bulk 150") }
        // Only Bulk 1 to Bulk 150 are shown, so the list is cut at 150 even though the category
        // holds 160 channels and more.
        assertEquals(150, texts(main).count { it.startsWith("Bulk ") })
    }

    @Test
    fun theGuideHourOffsetShiftsTheProgrammesAndCachedListsOutliveOtherKeys() {
        home()
        // home has opened the session that fetchShortEpg reads through, so the guide comes from
        // the served data.
        val xc = SessionManager.currentSession!!
        val plain = runBlocking { xc.fetchShortEpg("101") }
        WatchHistory.setGuideOffset(2)
        val shifted = runBlocking { xc.fetchShortEpg("101") }
        // An offset of 2 hours adds 7200 s to each start and keeps the titles, for example a start
        // of 1000 becomes 8200.
        assertEquals(plain.map { it.startSec + 7200 }, shifted.map { it.startSec })
        assertEquals(plain.map { it.title }, shifted.map { it.title })
        runBlocking {
            DataCache.getOrLoad("livecats") { listOf("cats") }
            DataCache.getOrLoad("live:__all__") { listOf("all") }
            // 45 guide entries loaded after the two list keys: the oldest guide entry, epg:0, is
            // dropped, the newest stays, and both list keys survive even though they were loaded
            // earlier.
            for (i in 0 until 45) DataCache.getOrLoad("epg:$i") { listOf(i) }
        }
        assertNotNull(DataCache.get("livecats"))
        assertNotNull(DataCache.get("live:__all__"))
        assertNull(DataCache.get("epg:0"))
        assertNotNull(DataCache.get("epg:44"))
    }
}
