/*
 * Runs search, My List, history, hidden categories and parental filtering through MainActivity
 * against the harness server, and also calls CategoryLoader3 and FilterItemsCoroutine directly.
 * DataCache, PlayerQueue and WatchHistory are singletons that keep state between tests, so
 * freshLists resets them before and after each test. UI steps find nodes by text and then call the
 * handler lambdas stored in their modifiers directly. Typing goes through the search debounce, so
 * tests move the looper clock on 400 ms before reading results.
 */
package app.tela.player

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.tela.player.data.WatchEntry
import app.tela.player.player.PlayerActivity
import app.ui.Account
import app.ui.CategoryLoader3
import app.ui.CollectionRoute
import app.ui.ComposeHost
import app.ui.DataCache
import app.ui.DetailsRoute
import app.ui.FilterItemsCoroutine
import app.ui.HomeViewModel
import app.ui.LiveStream
import app.ui.ModifierElement
import app.ui.Movie
import app.ui.PlayerQueue
import app.ui.SearchResults
import app.ui.Series
import app.ui.SessionManager
import app.ui.UiNode
import app.ui.WatchHistory
import app.ui.XtreamClient
import app.vivaplay.mobile.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Search, favourites (My List) and history, from the launcher intent on the IPTV server stand-in. */
@RunWith(RobolectricTestRunner::class)
class ListsTest : AppHarness() {
    /**
     * Runs around every test, because the session flags, queue and pending entries live in objects
     * shared across tests.
     */
    @Before
    @After
    fun freshLists() {
        DataCache.clearAll()
        PlayerQueue.queue = emptyList()
        WatchHistory.parentalOn.value = false
        WatchHistory.setupCompleted.value = false
        WatchHistory.pendingEntries.clear()
    }

    private fun home(): MainActivity {
        val base = serve(panel = false)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        // Also waits for historyKey, which stays empty until the session has loaded.
        settle { ComposeHost.root(main)?.texts()?.contains(main.getString(R.string.ui_tab_history)) == true && WatchHistory.historyKey.isNotEmpty() }
        return main
    }

    private fun texts(main: MainActivity) = ComposeHost.root(main).texts()

    private fun node(main: MainActivity, text: String): UiNode {
        settle { ComposeHost.root(main).findByText(text) != null }
        return ComposeHost.root(main).findByText(text)
    }

    private fun press(main: MainActivity, text: String) = assertTrue(node(main, text).click())

    /** Runs the handler named [name] (onValueChange, onLongClick) nearest to the node showing [text]. */
    private fun handler(main: MainActivity, text: String, name: String): Any {
        // Climbs from the text node through its parents until one's modifier carries the named
        // handler; values[0] is the handler lambda.
        var n: UiNode? = node(main, text)
        while (ModifierElement.find(n!!.modifier, name) == null) n = n.parent
        return ModifierElement.find(n.modifier, name).values[0]
    }

    /**
     * Depth-first search for the first TextField node.
     */
    private fun field(n: UiNode): UiNode? = if (n.kind == "TextField") n else n.children.firstNotNullOfOrNull(::field)

    /**
     * Calls the text field's onValueChange with the whole text, as typing would.
     */
    @Suppress("UNCHECKED_CAST")
    private fun type(main: MainActivity, text: String) =
        (ModifierElement.find(field(ComposeHost.root(main))!!.modifier, "onValueChange").values[0] as (Any?) -> Any?)(text)

    private fun hold(main: MainActivity, text: String) = (handler(main, text, "onLongClick") as () -> Any?)()

    /** Opens the Search tab from the rail and types [query]; the results are in once the debounce has passed. */
    private fun search(main: MainActivity, query: String) {
        press(main, main.getString(R.string.ui_search))
        node(main, main.getString(R.string.mob_search_placeholder))
        type(main, query)
        // Right after typing, the view model still holds the empty query; it takes the trimmed
        // text only after 400 ms of looper time.
        looper.idle()
        assertEquals("", main.viewModel.searchText.value)
        looper.idleFor(Duration.ofMillis(400))
        assertEquals(query.trim(), main.viewModel.searchText.value)
    }

    @Test
    fun typedTextFindsChannelsMoviesAndSeriesAndAChannelPlaysAsTheResultList() {
        val main = home()
        // The spaces around the query are trimmed before it is applied.
        search(main, " news ")
        settle { texts(main).contains("City News FHD") }
        assertFalse(texts(main).contains("Cartoon Town HD"))
        type(main, "north")
        looper.idleFor(Duration.ofMillis(400))
        settle { texts(main).contains("Northern Lights") }
        press(main, "Northern Lights")
        // A series result opens a CollectionRoute rather than playing.
        settle { main.viewModel.backStack.lastOrNull() is CollectionRoute }

        // Emptying the back stack returns to the search screen, whose field has to come back
        // before typing.
        main.viewModel.backStack.clear()
        settle { field(ComposeHost.root(main)) != null }
        type(main, "city")
        looper.idleFor(Duration.ofMillis(400))
        settle { texts(main).containsAll(listOf("City News FHD", "City Desk")) }
        press(main, "City News FHD")
        // A channel result starts PlayerActivity with the matching channels as a queue titled with
        // the Live tab name, holding more than one entry.
        assertEquals(PlayerActivity::class.java.name, nextStarted(main).component!!.className)
        assertEquals(main.getString(R.string.ui_tab_live), PlayerQueue.queueTitle)
        assertTrue(PlayerQueue.queue.size > 1)
    }

    /**
     * The dialog path skips the debounce: one idle pass sets the trimmed query, and the field
     * shows it.
     */
    @Test
    fun theSearchDialogSetsTheQueryAtOnce() {
        val main = home()
        press(main, main.getString(R.string.ui_search))
        press(main, main.getString(R.string.ui_search_hint))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        editText(dialog.window!!.decorView)!!.setText("  harbor ")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        looper.idle()
        assertEquals("harbor", main.viewModel.searchText.value)
        settle { texts(main).contains("The Last Harbor (2021)") }
        assertEquals("harbor", field(ComposeHost.root(main))!!.text)
        press(main, "The Last Harbor (2021)")
        // The movie result opens its details route for id 1001.
        settle { (main.viewModel.backStack.lastOrNull() as? DetailsRoute)?.item?.id == "1001" }
    }

    /**
     * Finds the dialog's EditText by walking the view tree.
     */
    private fun editText(v: View): EditText? = when (v) {
        is EditText -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { editText(v.getChildAt(it)) }
        else -> null
    }

    @Test
    fun favouritesAddedFromResultsShowInMyListPlayAsAListAndAreRemovedByHolding() {
        val main = home()
        search(main, "harbor")
        // Holding a result toggles it into favourites and shows the added toast.
        hold(main, "The Last Harbor (2021)")
        assertEquals(main.getString(R.string.ui_fav_added), ShadowToast.getTextOfLatestToast())
        type(main, "city news")
        looper.idleFor(Duration.ofMillis(400))
        hold(main, "City News FHD")
        // Favourites are stored as text under favoritesKey, containing the quoted entry key.
        assertTrue(prefs.getString(WatchHistory.favoritesKey, "")!!.contains("\"movie:1001\""))

        press(main, main.getString(R.string.ui_tab_mylist))
        settle { texts(main).containsAll(listOf(main.getString(R.string.ui_mylist_remove_hint), "The Last Harbor (2021)")) }
        press(main, "City News")
        assertEquals(PlayerActivity::class.java.name, nextStarted(main).component!!.className)
        // Playing from My List queues the list under its own title.
        assertEquals(main.getString(R.string.ui_tab_mylist), PlayerQueue.queueTitle)

        // Holding it again removes it from the screen and from the stored text.
        hold(main, "The Last Harbor (2021)")
        assertEquals(main.getString(R.string.ui_fav_removed), ShadowToast.getTextOfLatestToast())
        settle { !texts(main).contains("The Last Harbor (2021)") }
        assertFalse(prefs.getString(WatchHistory.favoritesKey, "")!!.contains("\"movie:1001\""))
    }

    @Test
    fun holdingACategoryHidesItFromItsTab() {
        val main = home()
        press(main, main.getString(R.string.ui_tab_live))
        hold(main, "Kids")
        // A long press on a category hides it, and the entry live:3 is queued in pendingEntries.
        assertEquals(main.getString(R.string.data_hide_done), ShadowToast.getTextOfLatestToast())
        settle { !texts(main).contains("Kids") }
        assertTrue(texts(main).contains("News"))
        assertTrue(WatchHistory.pendingEntries.contains("live:3"))
    }

    @Test
    fun historyShowsOnTheHistoryTabAndResumesFromHomesContinueWatchingOncePerSeries() {
        val main = home()
        // One movie and two episodes of series 2001 are added; Continue Watching shows the movie
        // and only the later episode, 30012.
        WatchHistory.addToHistory(WatchEntry("movie:1001", "movie", "1001", "The Last Harbor (2021)", positionMs = 600_000, durationMs = 6_720_000))
        for (e in listOf("30011", "30012"))
            WatchHistory.addToHistory(WatchEntry("episode:$e", "episode", e, "Northern Lights $e", seriesId = "2001", positionMs = 60_000, durationMs = 2_700_000))
        settle { texts(main).contains(main.getString(R.string.ui_continue_watching)) }
        assertTrue(texts(main).contains("Northern Lights 30012"))
        assertFalse(texts(main).contains("Northern Lights 30011"))
        press(main, "The Last Harbor (2021)")
        assertEquals(PlayerActivity::class.java.name, nextStarted(main).component!!.className)
        // Resuming starts at the stored 600,000 ms.
        assertEquals(600_000L, PlayerQueue.startPositionMs)

        press(main, main.getString(R.string.ui_tab_history))
        settle { texts(main).containsAll(listOf("Northern Lights 30011", "Northern Lights 30012", "The Last Harbor (2021)")) }
        press(main, "Northern Lights 30011")
        nextStarted(main)
        // Playing from History queues just that one entry.
        assertEquals("episode:30011", PlayerQueue.queue.single().watchEntry.key)
    }

    @Test
    fun adultCategoriesAreLeftOutOfSearchWhileParentalControlLocksThem() {
        // No activity here: the session loads directly and the loader runs on a fresh
        // HomeViewModel.
        val client = XtreamClient(Account(serve(panel = false), "", "demo", "demo123"))
        SessionManager.loadSession(client, null)
        val vm = HomeViewModel().apply { searchText.value = "XXX" }
        WatchHistory.parentalOn.value = true
        val locked = runBlocking { CategoryLoader3("", vm, client).invoke() }
        // With parental control on and setup not completed, the adult matches for XXX are left out
        // of both live and movies.
        assertEquals(emptyList<Any>(), locked.live + locked.movies)
        WatchHistory.setupCompleted.value = true
        // Parental control is still on, yet once setup is completed the adult titles come back.
        val unlocked = runBlocking { CategoryLoader3("", vm, client).invoke() }
        assertEquals(listOf("Night Club XXX"), unlocked.live.map { (it as LiveStream).streamName })
        assertEquals(listOf("Late Show XXX"), unlocked.movies.map { (it as Movie).name })
    }

    @Test
    fun searchKeepsAtMost60OfEachKindAndFailsOnlyWhenNoListLoaded() {
        // 70 channels named News 1 to News 70, all in category 1.
        val live = (1..70).map { LiveStream("$it", it, "News $it", null, "1", false, 0, null, 0) }
        val series = listOf(Series("9", "Evening News", null), Series("8", "Drama", null))
        // Movies are null, as for a list that failed to load; series has one match.
        val found = filter(FilterItemsCoroutine("news", live, null, series, emptySet<String>(), emptySet<String>(), emptySet<String>(), null))
        // The cap keeps the first 60 matches in input order.
        assertEquals((1..60).map { "News $it" }, found.live.map { (it as LiveStream).streamName })
        assertEquals(listOf("Evening News"), found.series.map { (it as Series).name })
        assertTrue(found.movies.isEmpty())
        assertFalse(found.allFailed)
        // allFailed is set when live, movies and series are all null.
        assertTrue(filter(FilterItemsCoroutine("news", null, null, null, emptySet<String>(), emptySet<String>(), emptySet<String>(), null)).allFailed)
    }

    /**
     * FilterItemsCoroutine is cast to a suspend block on CoroutineScope and run with runBlocking.
     */
    @Suppress("UNCHECKED_CAST")
    private fun filter(f: FilterItemsCoroutine) = runBlocking(block = f as suspend CoroutineScope.() -> SearchResults)
}
