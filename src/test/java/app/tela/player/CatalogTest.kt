/*
 * Drives the Movies and Series screens, their details pages, the TMDB-based rows, the
 * watched-title row and the trailer screen under Robolectric, and also calls TmdbRows and
 * RecommendationScorer directly. Most tests start the harness server through home and launch
 * MainActivity. They then poll the ComposeHost UiNode tree with settle or tick until the expected
 * texts appear, and only then click. WatchHistory is shared state: tests write entries and
 * favourites into it after the first frame, and the screens pick them up on their next load.
 */
package app.tela.player

import android.view.KeyEvent
import android.widget.TextView
import app.tela.player.data.FavEntry
import app.tela.player.data.WatchEntry
import app.tela.player.player.TrailerActivity
import app.ui.Account
import app.ui.Category
import app.ui.ComposeHost
import app.ui.Movie
import app.ui.RecommendationScorer
import app.ui.RowGroup
import app.ui.RowsInput
import app.ui.TaggedList
import app.ui.TmdbRows
import app.ui.UiNode
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import android.content.Intent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Movies and Series tabs, details, TMDB rows, "because you watched" and the trailer. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest : AppHarness() {
    /**
     * Starts the server with the given text swaps and panel flag, saves an account on the URL it
     * returns, and launches the main screen that the catalog screen tests drive.
     */
    private fun home(panel: Boolean = false, vararg swaps: Pair<String, String>): MainActivity {
        val base = serve(0, *swaps, panel = panel)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        return launch() as MainActivity
    }

    private fun root(main: MainActivity) = ComposeHost.root(main)

    /** settle, with the main looper's clock moved on so the screens' short delays pass. */
    private fun tick(done: () -> Boolean) = settle { looper.idleFor(java.time.Duration.ofMillis(500)); done() }

    /**
     * Waits for the tab label to be composed before clicking, because right after launch the tree
     * can be null or still lack the rail.
     */
    private fun tab(main: MainActivity, name: Int) {
        settle { root(main)?.findByText(main.getString(name)) != null }
        root(main).findByText(main.getString(name)).click()
    }

    /**
     * Searches depth-first, parent before children, so an enclosing Card whose texts include the
     * title wins over any Card nested inside it; returns null when none matches.
     */
    private fun UiNode.card(title: String): UiNode? {
        if (kind == "Card" && texts().contains(title)) return this
        return children.firstNotNullOfOrNull { it.card(title) }
    }

    /**
     * A 10% watched entry (600,000 of 6,000,000 ms) and a favourite are written after the first
     * category shows, so the Drama list opened next shows the star rating, the favourite flag and
     * a progress bar.
     */
    @Test
    fun theMoviesTabListsACategorysTitlesWithRatingProgressAndFavouriteMark() {
        val main = home()
        tab(main, R.string.ui_tab_movies)
        tick { root(main).texts().contains("Drama") && root(main).texts().contains("Red Canyon FHD") }
        WatchHistory.watchHistory.add(WatchEntry("movie:1004", "movie", "1004", "Quiet Rivers (1994)", positionMs = 600_000, durationMs = 6_000_000))
        WatchHistory.favorites.add(FavEntry.fromMovie(Movie("1004", "Quiet Rivers (1994)", "", "8.6", "mp4", "11", 0L)))
        // Choosing Drama replaces the list with that category, which is why the action title has
        // to be gone.
        root(main).findByText("Drama").click()
        tick { root(main).texts().contains("Quiet Rivers (1994)") }
        assertFalse(root(main).texts().contains("Red Canyon FHD"))
        val card = root(main).card("Quiet Rivers (1994)")!!
        assertTrue(card.texts().contains("\u2605 8.6"))
        assertEquals(true, card.props["favorite"])
        assertTrue(root(main).toString().contains("LinearProgressIndicator"))
    }

    /**
     * The history entry is added before the card is clicked, so the details page offers resume and
     * start-over; the Trailer button then passes the title's trailer id in the yt extra.
     */
    @Test
    fun aMoviesDetailsResumeTheTrailerAndMyList() {
        val main = home()
        tab(main, R.string.ui_tab_movies)
        tick { root(main).card("The Last Harbor (2021)") != null }
        WatchHistory.watchHistory.add(WatchEntry("movie:1001", "movie", "1001", "The Last Harbor (2021)", positionMs = 600_000, durationMs = 6_720_000))
        root(main).card("The Last Harbor (2021)")!!.click()
        tick { root(main).texts().any { it.startsWith("Stopped at") } && root(main).texts().contains("Trailer") }
        assertTrue(root(main).texts().containsAll(listOf(main.getString(R.string.ui_resume), main.getString(R.string.ui_watch_from_start))))
        assertTrue(root(main).texts().any { it.contains("Ana Costa") })
        // Related titles: the other action film.
        tick { root(main).card("Red Canyon FHD") != null }
        // Clicking Trailer starts TrailerActivity; nextStarted reads the intent that the main
        // activity started.
        root(main).findByText("Trailer").click()
        val trailer = nextStarted(main)
        assertEquals(TrailerActivity::class.java.name, trailer.component!!.className)
        assertEquals("dQw4w9WgXcQ", trailer.getStringExtra("yt"))
        root(main).findByText(main.getString(R.string.ui_add_my_list)).click()
        settle { root(main).texts().contains(main.getString(R.string.ui_in_my_list)) }
        // My List entries use the movie: key prefix and are checked once the button label has
        // changed.
        assertTrue(WatchHistory.isFavorite("movie:1001"))
    }

    @Test
    fun aSeriesDetailsShowItsSeasonsAndEpisodesItsTrailerAndMyList() {
        // The swap fills the series' empty trailer field in the served JSON, which gives the
        // details page a trailer id to pass on.
        val main = home(false, "\"rating\": \"8.2\", \"youtube_trailer\": \"\"" to "\"rating\": \"8.2\", \"youtube_trailer\": \"nl-trailer1\"")
        tab(main, R.string.ui_tab_series)
        tick { root(main).card("Northern Lights") != null }
        root(main).card("Northern Lights")!!.click()
        tick { root(main).texts().any { it.contains("Arrival") } }
        assertTrue(root(main).texts().any { it.contains("Ice") })
        tick { root(main).texts().contains("Trailer") }
        root(main).findByText("Trailer").click()
        assertEquals("nl-trailer1", nextStarted(main).getStringExtra("yt"))
        root(main).findByText(main.getString(R.string.ui_add_my_list)).click()
        settle { root(main).texts().contains(main.getString(R.string.ui_in_my_list)) }
        // Series favourites use the series: key prefix.
        assertTrue(WatchHistory.isFavorite("series:2001"))
    }

    @Test
    fun tmdbRowsShowAsCategoriesWhenTheServerTurnsThemOn() {
        // This is the first trending entry as the server sends it; the swap keeps it and appends
        // three more, one of them with year 0.
        val trending = "{\"key\": \"trending\", \"items\": [{\"y\": 2021, \"t\": [\"The Last Harbor\"]}"
        val main = home(true, trending to "$trending, {\"y\": 2024, \"t\": [\"Paper Moons\"]}, {\"y\": 1994, \"t\": [\"Quiet Rivers\"]}, {\"y\": 0, \"t\": [\"Late Show XXX\"]}")
        tab(main, R.string.ui_tab_movies)
        // The trending category label is shown in upper case.
        val label = main.getString(R.string.ui_tmdb_trending).uppercase()
        settle { root(main).findByText(label) != null }
        root(main).findByText(label).click()
        settle { root(main).card("Late Show XXX") != null && root(main).card("Red Canyon FHD") != null }
    }

    @Test
    fun theHomeShowsBecauseYouWatched() {
        val main = home(true)
        tick { root(main)?.texts()?.contains("Red Canyon FHD") == true }
        // Adding to history after the home has shown makes it build a row headed with Because and
        // the watched title.
        WatchHistory.watchHistory.add(WatchEntry("movie:1001", "movie", "1001", "The Last Harbor (2021)", positionMs = 600_000, durationMs = 6_720_000))
        tick { root(main).texts().any { it.contains("The Last Harbor") && it.startsWith("Because") } }
    }

    @Test
    fun theTrailerPlaysItsVideoPausesOnMediaKeysAndCloses() {
        // Without the shadow used below, a WebView can be built, and the activity keeps it in
        // webView.
        val trailer = open(Intent(app, TrailerActivity::class.java).putExtra("yt", "dQw4w9WgXcQ")) as TrailerActivity
        assertTrue(trailer.webView != null)
        // A media play-pause key-down goes through onKeyDown and sets paused.
        trailer.onKeyDown(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE))
        assertTrue(trailer.paused)
        val close = trailer.getString(R.string.player_trailer_close)
        // Recursively searches the view tree for the TextView whose text is the close label.
        fun find(v: android.view.View): TextView? = if (v is TextView && v.text == close) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(trailer.window.decorView)!!.performClick()
        assertTrue(trailer.isFinishing)
        // With no yt extra, the activity finishes straight away.
        val none = open(Intent(app, TrailerActivity::class.java)) as TrailerActivity
        assertTrue(none.isFinishing)
    }

    /**
     * NoWebView makes WebView construction throw, so TrailerActivity finishes and hands off a view
     * intent whose data is the watch page for the same id.
     */
    @Test
    @Config(shadows = [NoWebView::class])
    fun withoutAWebViewTheTrailerOpensInAnotherApp() {
        val trailer = open(Intent(app, TrailerActivity::class.java).putExtra("yt", "dQw4w9WgXcQ")) as TrailerActivity
        assertTrue(trailer.isFinishing)
        assertEquals("https://www.youtube.com/watch?v=dQw4w9WgXcQ", shadowOf(trailer).nextStartedActivity.dataString)
    }

    @Test
    fun tmdbMatchingScoresByYearAndDropsShortRows() {
        // Six films, all in category c, each named Film n with year 2000 + n, so Film 1 is 2001.
        val items = (1..6).map { Movie("$it", "Film $it (${2000 + it})", null, null, "mp4", "c", 0L) }
        // row(y, n) builds n entries titled Film 1 to Film n; only the first carries year y and
        // the rest carry 0.
        val row = { y: Int, n: Int -> (1..n).map { TaggedList(if (it == 1) y else 0, listOf("Film $it")) } }
        // Group top has five entries starting at 2001, new has four and other has six with no
        // years. Only top comes back, keyed __tmdb_top with all five films.
        val built = TmdbRows.buildRows("vod", RowsInput(listOf(RowGroup("top", row(2001, 5)), RowGroup("new", row(2001, 4)), RowGroup("other", row(0, 6))), items),
            listOf(Category("c", "Films")), emptySet(), emptySet(), { (it as Movie).id }, { (it as Movie).name }, { (it as Movie).categoryId!! }, { null })
        assertEquals(listOf("__tmdb_top"), built.map { it.key })
        assertEquals(5, built[0].items.size)
        // A year two apart drops the match; hidden categories give nothing.
        val far = TmdbRows.buildRows("vod", RowsInput(listOf(RowGroup("top", row(2005, 5))), ArrayList(items)),
            listOf(Category("c", "Films")), emptySet(), emptySet(), { (it as Movie).id }, { (it as Movie).name }, { (it as Movie).categoryId!! }, { null })
        // With 2005 against Film 1's 2001, that film no longer matches and four matches are left,
        // the same count at which new gave no row, so nothing is built.
        assertTrue(far.isEmpty())
        // The parsed title loses its prefix, year and quality tag and comes back lower-cased.
        assertEquals("late show", TmdbRows.parseTmdbTitle("PT: Late Show (2020) FHD").title)
    }

    @Test
    fun aFailingRowsEndpointGivesNoRows() {
        // Renaming the movie key in the served JSON leaves the rows payload without a movie group,
        // and loadInput then returns null rather than an empty input.
        serve(0, "\"movie\": [" to "\"none\": [")
        WatchHistory.saveAccount(Account(server!!.baseUrl(), "", "demo", "demo123"), "", "")
        assertNull(runBlocking { TmdbRows.loadInput("movie") { listOf(Movie("1", "A", null, null, "mp4", "c", 0L)) } })
    }

    @Test
    fun recommendationsRankSharedTitleWordsThenRating() {
        // The base title is Storm Harbor: same shares its category but no title word, word and
        // locked share Harbor, and unrelated shares neither.
        val me = Movie("1", "Storm Harbor", null, "7", "mp4", "a", 0L, "Action")
        val same = Movie("2", "Quiet Fields", null, "9", "mp4", "a", 0L, "Drama")
        val word = Movie("3", "Harbor Lights", null, "5", "mp4", "b", 0L, "Drama")
        val locked = Movie("4", "Harbor Night", null, "8", "mp4", "b", 0L, "Adult")
        val unrelated = Movie("5", "Desert", null, "9", "mp4", "b", 0L, "Action")
        // Adult is in the locked set, so Harbor Night is left out despite its shared word. A
        // shared word outranks a higher rating, giving word (5) before same (9), and the base
        // title is not in the result.
        val ranked = RecommendationScorer.rankByTitleTokens(me, listOf(me, same), listOf(word, locked, unrelated), setOf("Adult"))
        assertEquals(listOf(word, same), ranked)
    }
}

/** A device whose WebView can't be made. */
@Implements(android.webkit.WebView::class)
class NoWebView : org.robolectric.shadows.ShadowWebView() {
    /**
     * Robolectric runs this in place of the WebView(Context) constructor, so any attempt to build
     * a WebView fails.
     */
    @Implementation
    protected fun __constructor__(context: android.content.Context) {
        throw RuntimeException("no WebView")
    }
}
