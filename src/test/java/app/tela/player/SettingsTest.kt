/*
 * Exercises the Settings pages and the code behind them: chips write preferences that the
 * playback, DNS and history objects then read, PIN dialogs gate adult categories, and the
 * playlist, M3U and licence screens reach the panel. Most tests open Settings through settings(),
 * which serves data, saves a demo account and clicks the rail's Settings tab; the rest call
 * DeviceApi, PlaylistLoader, XtreamClient or ResolveCodeTask directly under runBlocking. Clicks go
 * by visible text and wait for it. PIN entries type into the latest AlertDialog and press OK, so
 * each one needs the dialog opened by the step before.
 */
package app.tela.player

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import android.widget.FrameLayout
import android.view.View
import app.ui.Account
import app.ui.AdultCategoryFilter
import app.ui.ComposeHost
import app.ui.DeviceApi
import app.ui.SessionManager
import app.ui.LiveStream
import app.ui.NetworkClients
import app.ui.PlaybackLauncher
import app.ui.PlaylistsRoute
import app.ui.WatchHistory
import app.ui.usePlaylist
import app.ui.ResolveCodeTask
import app.ui.PlaylistLoader
import app.ui.XtreamClient
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.ui.savePlaylist
import androidx.compose.runtime.mutableStateOf
import app.vivaplay.mobile.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The settings pages, from the launcher through the rail's Settings tab. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest : AppHarness() {
    /** Starts the app on a saved session and opens the rail's Settings tab; with [device], on the panel stand-in too (0: a new device). */
    private fun settings(device: Int? = null): MainActivity {
        // With a device number the panel side is served too; without one, serve(panel = false)
        // leaves the panel out.
        val base = if (device == null) serve(panel = false) else serve(device)
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        // The terms and the playlist notice already answered.
        if (device != null) prefs.edit().putInt("terms_v", 1).putString("list_ack", "$base|demo").commit()
        val main = launch() as MainActivity
        main.click(main.getString(R.string.ui_tab_settings))
        // The Playback page label appearing marks that the Settings tab has opened.
        settle { ComposeHost.root(main).findByText(main.getString(R.string.set_page_playback)) != null }
        return main
    }

    private fun MainActivity.click(text: String) {
        settle { ComposeHost.root(this)?.findByText(text) != null }
        assertTrue(ComposeHost.root(this).findByText(text).click())
        settle { true }
    }

    private fun MainActivity.page(id: Int) = click(getString(id))

    /** Types [text] in the PIN dialog that is showing and presses OK. */
    private fun pin(text: String) {
        // Takes the newest dialog, so it must run right after the click or PIN that opens it; the
        // EditText is the first child of the dialog's frame view.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        ((shadowOf(dialog).view as FrameLayout).getChildAt(0) as EditText).setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { true }
    }

    /**
     * The tests read a non-empty safe-name list as adult categories being hidden; runBlocking is
     * needed because the fetch suspends.
     */
    private fun adultHidden() = runBlocking { AdultCategoryFilter.fetchSafeCategoryNames() }.isNotEmpty()

    @Test
    fun eachChipSavesItsSettingAndTheCodeThatReadsItFollows() {
        val main = settings()
        // Choosing HLS both saves live_format and changes the extension of any live URL built
        // afterwards, checked here on a single stream.
        main.click("HLS (m3u8)")
        assertEquals("m3u8", prefs.getString("live_format", null))
        val item = PlaybackLauncher.buildLiveItems(listOf(LiveStream("7", 1, "News", "", "1", false, 0, null, 0))).single()
        assertTrue(item.streamUrl, item.streamUrl.endsWith(".m3u8"))
        main.page(R.string.set_page_dns)
        main.click("Google")
        assertEquals("google", prefs.getString("dns_mode", null))
        // The resolver switches at once, not only at the next start.
        assertEquals("google", NetworkClients.dnsResolver.mode)
        main.page(R.string.set_page_series)
        main.click(main.getString(R.string.set_auto_next))
        // Auto-next starts on, so one click turns it off; the default true passed to getBoolean
        // makes the check fail if nothing was written.
        assertFalse(prefs.getBoolean("auto_next_episode", true))
        assertFalse(WatchHistory.autoNextEpisode.value)
        // The lists already loaded show grouped at once.
        main.click(main.getString(R.string.ui_tab_live))
        settle { ComposeHost.root(main).texts().contains("City News HD") }
        main.click(main.getString(R.string.ui_tab_settings))
        main.page(R.string.set_page_content)
        main.click(main.getString(R.string.set_group_variants))
        assertTrue(prefs.getBoolean("group_variants", false))
        main.click(main.getString(R.string.ui_tab_live))
        // Grouping variants folds the four City News channels into one row labelled with their
        // count.
        settle { ComposeHost.root(main).texts().contains("4 versions") }
    }

    @Test
    fun aboutShowsTheMacAndOpensTheLinks() {
        val main = settings()
        main.page(R.string.set_page_about)
        // The MAC shown on the About page is the one DeviceApi reports.
        assertTrue(ComposeHost.root(main).texts().contains("MAC: " + DeviceApi.getMac()))
        main.click(main.getString(R.string.set_privacy))
        // nextStarted returns the intent the click launched; the privacy entry opens as a view
        // intent.
        val open = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://streambox.example/privacy", open.dataString)
    }

    @Test
    fun parentalControlTurnsOnWithAConfirmedPinHidesAdultCategoriesAndLocksAgain() {
        val main = settings()
        main.page(R.string.set_parental)
        assertFalse(adultHidden())
        main.click(main.getString(R.string.set_parental_enable))
        // Enabling asks for the PIN twice, entry then confirmation, and saves only when both
        // match.
        pin("1234")
        pin("1234")
        assertEquals("1234", prefs.getString("parental_pin", null))
        assertTrue(prefs.getBoolean("parental_on", false))
        assertTrue(adultHidden())
        // The lock button appears only once parental control is on.
        settle { ComposeHost.root(main).findByText(main.getString(R.string.set_lock_now)) != null }
        // Locked, the button asks the PIN: a wrong one is refused, the right one shows the adult categories.
        main.click(main.getString(R.string.set_lock_now))
        pin("9999")
        assertEquals(main.getString(R.string.data_pin_wrong), ShadowToast.getTextOfLatestToast())
        assertTrue(adultHidden())
        main.click(main.getString(R.string.set_lock_now))
        pin("1234")
        // The right PIN unlocks for now; pressing the button again while unlocked locks at once,
        // with no dialog to answer.
        assertFalse(adultHidden())
        main.click(main.getString(R.string.set_lock_now))
        assertTrue(adultHidden())
    }

    @Test
    fun thePinNeedsFourCharactersAndAMatchingConfirmationAndOnlyTheRightPinTurnsItOff() {
        val main = settings()
        main.page(R.string.set_parental)
        main.click(main.getString(R.string.set_parental_enable))
        // Three characters are refused with a toast, and the dialog closes, so enabling must be
        // clicked again.
        pin("123")
        assertEquals(main.getString(R.string.set_pin_need4), ShadowToast.getTextOfLatestToast())
        main.click(main.getString(R.string.set_parental_enable))
        pin("1234")
        pin("4321")
        assertEquals(main.getString(R.string.set_pin_mismatch), ShadowToast.getTextOfLatestToast())
        // A mismatched confirmation leaves control off and stores no PIN.
        assertFalse(WatchHistory.parentalOn.value)
        assertNull(prefs.getString("parental_pin", null))
        main.click(main.getString(R.string.set_parental_enable))
        pin("1234")
        pin("1234")
        main.click(main.getString(R.string.set_parental_disable))
        // A wrong PIN on disable leaves control on.
        pin("9999")
        assertTrue(WatchHistory.parentalOn.value)
        main.click(main.getString(R.string.set_parental_disable))
        pin("1234")
        assertFalse(prefs.getBoolean("parental_on", true))
        assertFalse(adultHidden())
    }

    @Test
    fun theAccountPageShowsTheSessionsStatus() {
        val main = settings()
        main.page(R.string.set_page_account)
        settle { ComposeHost.root(main).texts().contains(main.getString(R.string.set_status_active)) }
        assertFalse(ComposeHost.root(main).texts().contains(main.getString(R.string.set_status_offline)))
    }

    @Test
    fun thePlaylistsPageOpensThePlaylistsAndAPlaylistsMenu() {
        val main = settings(0)
        main.page(R.string.set_page_playlists)
        main.click(main.getString(R.string.set_playlists_open))
        // Opening playlists pushes PlaylistsRoute onto the back stack.
        assertEquals(PlaylistsRoute, main.viewModel.backStack.last())
        settle { ComposeHost.root(main).texts().contains(main.getString(R.string.mob_pl_refresh)) }
        // Tapping a playlist by its name opens its menu with use, edit and delete.
        main.click("Home server")
        settle { ComposeHost.root(main).texts().containsAll(listOf(main.getString(R.string.login_pl_use), main.getString(R.string.mob_pl_edit), main.getString(R.string.mob_delete))) }
    }

    @Test
    fun editingAPlaylistWithABlankPasswordKeepsTheOldOneAndANewOneReplacesIt() {
        serve(1)
        // Fetches the panel state again on each call, so every assertion sees what the panel now
        // stores for p1.
        fun p1() = runBlocking { DeviceApi.refreshState() }.playlists.first { it.id == "p1" }
        val status = mutableStateOf("")
        val loading = mutableStateOf(true)
        // A password of a single space counts as blank: the name changes but the stored password
        // stays demo123.
        runBlocking { savePlaylist("xtream", p1(), p1().url, "demo", " ", "Renamed", null, status, loading) }
        assertEquals("Renamed", p1().name)
        assertEquals("demo123", p1().password)
        runBlocking { savePlaylist("xtream", p1(), p1().url, "demo", "changed", "Renamed", null, status, loading) }
        assertEquals("changed", p1().password)
        // The status stays empty through a successful save.
        assertEquals("", status.value)
    }

    @Test
    fun usingAPanelPlaylistFromThePlaylistsScreenMeetsTheLicenceGate() {
        serve(1)
        val p1 = runBlocking { DeviceApi.refreshState() }.playlists.first { it.id == "p1" }
        val from = launch()
        // usePlaylist returns false and opens no session; the licence screen is started for p1
        // instead.
        assertFalse(runBlocking { usePlaylist(from, p1, mutableStateOf(""), mutableStateOf(true)) })
        assertNull(SessionManager.currentSession)
        val licence = nextStarted(from)
        assertEquals(LicenseActivity::class.java.name, licence.component!!.className)
        assertEquals("p1", licence.getStringExtra("playlist"))
    }

    @Test
    fun anM3uLinkIsAddedToThePanelAndMeetsTheLicenceGateAndABadLinkIsRefused() {
        // With panel = false the link has nowhere to be added until api_base is written below.
        val base = serve(1, panel = false)
        val m3u = open(Intent(app, M3uLoginActivity::class.java)) as M3uLoginActivity
        m3u.urlInput.setText("not a link")
        m3u.connectButton.performClick()
        settle { m3u.errorText.visibility == View.VISIBLE }
        assertEquals(m3u.getString(R.string.link_err_url), m3u.errorText.text.toString())
        // With no panel to add it to, the link gets the panel's offline message.
        m3u.urlInput.setText("$base/get.php?username=demo&password=demo123&type=m3u_plus&output=ts")
        m3u.connectButton.performClick()
        settle { m3u.errorText.visibility == View.VISIBLE }
        assertEquals(m3u.getString(R.string.data_err_device_offline), m3u.errorText.text.toString())
        // Pointing api_base at the served base gives the link a panel, so the next try adds it as
        // a playlist and moves to the licence screen with its new id.
        prefs.edit().putString("api_base", base).commit()
        m3u.nameInput.setText("My link")
        m3u.connectButton.performClick()
        val licence = nextStarted(m3u)
        assertEquals(LicenseActivity::class.java.name, licence.component!!.className)
        assertEquals(DeviceApi.getState()!!.playlists.single { it.name == "My link" }.id, licence.getStringExtra("playlist"))
    }

    @Test
    fun theLicenceScreenShowsThePanelsStateAndItsPortalAndStaysWhileNoLicenceIsGranted() {
        serve(1)
        // Registering returns the panel state whose licence label and portal URL the screen must
        // show.
        val state = runBlocking { DeviceApi.ensureRegistered() }!!
        val licence = open(Intent(app, LicenseActivity::class.java).putExtra("playlist", "p1")) as LicenseActivity
        assertTrue(licence.stateText.text.startsWith("Home server\n" + DeviceApi.licenseLabel(state)))
        licence.portalButton.performClick()
        val portal = nextStarted(licence)
        assertEquals(Intent.ACTION_VIEW, portal.action)
        assertEquals(state.portalUrl, portal.dataString)
        // With no browser, the address stands once in the text.
        shadowOf(app).checkActivities(true)
        licence.portalButton.performClick()
        // Splitting on the URL gives two pieces only when it occurs exactly once.
        assertEquals(2, licence.stateText.text.split(state.portalUrl!!).size)
        licence.retryButton.performClick()
        // Retry turns itself off while it asks; once it is back on, the screen must still be open
        // because no licence was granted.
        settle { licence.retryButton.isEnabled }
        assertFalse(licence.isFinishing)
    }

    /**
     * Hands loadPlaylist the bare continuation: its return value is the result unless it returns
     * the suspended marker, in which case the loader resumes the coroutine later.
     */
    private fun load(loader: PlaylistLoader) =
        runBlocking { suspendCoroutineUninterceptedOrReturn<Any?> { PlaylistLoader.loadPlaylist(loader, it) } }

    /**
     * Reads the at field of the cache file's JSON, the save time in milliseconds.
     */
    private fun savedAt(file: File) = Json.parseToJsonElement(file.readText()).jsonObject["at"]!!.jsonPrimitive.long

    /**
     * Rewrites at to now minus the given hours so the cache looks that old; 13 hours moves it back
     * 46,800,000 ms.
     */
    private fun age(file: File, hours: Long) =
        file.writeText(file.readText().replace(Regex("\"at\":\\d+"), "\"at\":" + (System.currentTimeMillis() - hours * 3600_000)))

    @Test
    fun anM3uListIsCachedAndItsCacheIsUsedAtOnceAndRefreshedOnlyWhenOlderThanTwelveHours() {
        val base = serve(1)
        val url = "$base/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"
        val first = PlaylistLoader(url)
        load(first)
        val file = first.cacheFile!!
        assertTrue(first.playlist != null && file.exists())
        // Waits until no child job of the loader's scope is active, so any refresh in the
        // background has finished.
        fun idle() = settle { PlaylistLoader.scope.coroutineContext[Job]!!.children.none { it.isActive } }
        idle()
        // At 11 hours the cache counts as fresh: a new load uses it and leaves the file alone, so
        // at stays as aged.
        age(file, 11)
        val recent = savedAt(file)
        load(PlaylistLoader(url))
        idle()
        assertEquals(recent, savedAt(file))
        // At 13 hours the load still returns the cached playlist at once, and the background
        // refresh rewrites at to within the last hour.
        age(file, 13)
        val stale = PlaylistLoader(url)
        load(stale)
        assertTrue(stale.playlist != null)
        idle()
        assertTrue(savedAt(file) > System.currentTimeMillis() - 3600_000)
    }

    @Test
    fun anM3uListSessionAnswersAsAnIptvServerAndEachChannelPlaysItsOwnLink() {
        val base = serve(1)
        val url = "$base/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"
        // The account is built from the M3U URL, and the client is then used just as for a server.
        val client = XtreamClient(Account(url, "My link", "", "", "link"))
        val channels = runBlocking { client.authenticate(); client.fetchLiveStreams(null) }
        // Four variants of one channel share their guide id; each keeps its own id and link.
        val news = channels.filter { it.streamName.startsWith("City News") }
        // The four City News entries carry four distinct ids.
        assertEquals(4, news.map { it.streamId }.toSet().size)
        // The channel's URL is built in the live path form from its own id.
        assertEquals("$base/live/demo/demo123/102.ts", client.liveStreamUrl(news.first { it.streamName == "City News HD" }.streamId, "ts"))
        // Movies and series are found by their playlist ids too: the movie plays its own link, the series opens.
        val movie = runBlocking { client.fetchVodStreams(null) }.first { it.name == "The Last Harbor (2021)" }
        // The movie's URL uses its playlist id and its own extension.
        assertEquals("$base/movie/demo/demo123/1001.mp4", client.buildStreamUrl("movie", movie.id, movie.extension))
        val series = runBlocking { client.fetchSeries(null) }.first { it.name == "Northern Lights" }
        assertTrue(runBlocking { client.fetchSeriesInfo(series) }.seasons.isNotEmpty())
    }

    @Test
    fun anAccessCodeIsLookedUpOnThePanelButItsUnsignedAnswerIsRefused() {
        serve()
        // An unknown code resolves to null instead of throwing.
        assertNull(runBlocking { ResolveCodeTask("11111").resolve() })
        // A known code whose answer is unsigned throws, with the connect-retry message.
        val refused = runCatching { runBlocking { ResolveCodeTask("48213").resolve() } }.exceptionOrNull()
        assertEquals(app.getString(R.string.data_err_connect_retry), refused!!.message)
    }
}
