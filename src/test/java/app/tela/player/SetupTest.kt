/*
 * Checks the Screen and Content pages and the update dialog through the running home, plus host
 * fallback in XtreamClient. home() serves data, accepts the terms, saves a session, launches and
 * dismisses the list notice; screenPage() then opens Settings and Screen with the panel off. A
 * language choice recreates the home, so later clicks go through current(), the last started
 * activity. Locale changes are global, so restoreLocale puts back the JVM default and clears
 * LocaleHelper after each test. The update tests wait for the automatic offer, then follow the
 * download states held in the home's updateInstall and updateDownload.
 */
package app.tela.player

import android.content.Intent
import app.stub.server.StubServer
import app.ui.Account
import app.ui.ComposeHost
import app.ui.DeviceMode
import app.ui.DnsHosts
import app.ui.DownloadingState
import app.ui.FailedState
import app.ui.LocaleHelper
import app.ui.WatchHistory
import app.ui.XtreamClient
import app.vivaplay.mobile.R
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Through SetupScreenContent: the Screen page's language and screen mode, and the update's download dialog. */
@RunWith(RobolectricTestRunner::class)
class SetupTest : AppHarness() {
    /**
     * Captured when the test object is built, before any test can change it.
     */
    private val defaultLocale = Locale.getDefault()

    @After
    fun restoreLocale() {
        Locale.setDefault(defaultLocale)
        LocaleHelper.currentLocale = null
    }

    private fun MainActivity.texts() = ComposeHost.root(this)?.texts().orEmpty()

    private fun MainActivity.click(text: String) {
        settle { ComposeHost.root(this)?.findByText(text) != null }
        assertTrue(ComposeHost.root(this).findByText(text).click())
        settle { true }
    }

    /** A saved session, with the panel unless [panel] is false, its terms and playlist notice acknowledged. */
    private fun home(vararg swaps: Pair<String, String>, panel: Boolean = true): MainActivity {
        val base = serve(0, *swaps, panel = panel)
        prefs.edit().putInt("terms_v", 1).commit()
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        main.click(main.getString(R.string.notice_got_it))
        // Waits for the notice to go so later texts() checks do not see it.
        settle { !main.texts().contains(main.getString(R.string.ui_list_notice)) }
        return main
    }

    /** The Settings tab's Screen page; the panel out of reach, so that the home that a language choice recreates opens again. */
    private fun screenPage(): MainActivity {
        val main = home(panel = false)
        main.click(main.getString(R.string.ui_tab_settings))
        main.click(main.getString(R.string.set_page_screen))
        return main
    }

    /** The home now shown (a language choice recreates it). */
    private fun current() = started.last().get() as MainActivity

    /** The automatic check's offer, once its pause has run. */
    private fun offered(main: MainActivity) {
        // The check pauses before offering; moving the looper's clock on five seconds runs that
        // pause without real waiting.
        looper.idleFor(Duration.ofSeconds(5))
        settle { main.texts().contains(main.getString(R.string.set_up_now)) }
    }

    @Test
    fun theAppLanguageChosenOnTheScreenPageIsSavedAndApplied() {
        val main = screenPage()
        // Choosing Spanish saves it, sets subtitleMode to the same code, and switches both
        // LocaleHelper and the app's resource configuration.
        main.click("Español")
        assertEquals("es", prefs.getString("app_language", null))
        assertEquals("es", WatchHistory.subtitleMode.value)
        assertEquals("es", LocaleHelper.currentLocale.language)
        assertEquals("es", app.resources.configuration.locales[0].language)
        // The labels are now Spanish, on the recreated home.
        current().click("Configuración")
        current().click("Pantalla")
        current().click("Português")
        // The Portuguese choice carries a region, so the locale prints as pt_BR.
        assertEquals("pt_BR", LocaleHelper.currentLocale.toString())
        current().click("Configurações")
        settle { current().texts().contains("Reprodução") }
    }

    @Test
    fun theScreenModeChosenOnTheScreenPageDecidesTheLayout() {
        val main = screenPage()
        // The test device starts in phone layout; the TV chip saves screen_mode and isTv follows
        // at once.
        assertFalse(DeviceMode.isTv(app))
        main.click("TV")
        assertEquals("tv", prefs.getString("screen_mode", null))
        assertTrue(DeviceMode.isTv(app))
    }

    @Test
    fun showAllOnTheContentPageBringsTheHiddenCategoriesBack() {
        val main = home()
        // Hides category live:3 both in memory and in the set saved under the last user's key.
        WatchHistory.pendingEntries.add("live:3")
        assertTrue(WatchHistory.lastUser.isNotEmpty())
        WatchHistory.prefs.edit().putStringSet(WatchHistory.lastUser, setOf("live:3")).commit()
        main.click(main.getString(R.string.ui_tab_settings))
        main.click(main.getString(R.string.set_page_content))
        // The page counts one hidden category.
        settle { main.texts().contains(main.getString(R.string.set_hidden_cats, 1)) }
        main.click(main.getString(R.string.set_show_all))
        settle { main.texts().contains(main.getString(R.string.set_hidden_cats, 0)) }
        // Show all empties the in-memory set and removes the saved one, and the button goes once
        // nothing is hidden.
        assertTrue(WatchHistory.pendingEntries.isEmpty())
        assertNull(WatchHistory.prefs.getStringSet(WatchHistory.lastUser, null))
        assertFalse(main.texts().contains(main.getString(R.string.set_show_all)))
        main.click(main.getString(R.string.ui_tab_live))
        // The Live tab lists Kids again.
        settle { main.texts().contains("Kids") }
    }

    @Test
    fun aServerIsAskedOnItsNextHostWhenOneFailsAndTheLastFailureIsReported() {
        val base = serve(0)
        // Binds a free port and closes it, leaving an address where nothing listens.
        val dead = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        // Each base maps to its other hosts; the dead address lists only itself.
        prefs.edit().putString("dns_hosts", """{"$base": ["$dead"], "$dead": ["$dead"]}""").commit()
        // Resets DnsHosts' private loaded flag by reflection, so the next client reads the new
        // mapping.
        DnsHosts::class.java.getDeclaredField("loaded").run { isAccessible = true; setBoolean(null, false) }
        val client = XtreamClient(Account(base, "", "demo", "demo123"))
        // Other hosts come first: the dead one at index 0, the base at 1.
        assertEquals(listOf(dead, base), client.hosts)
        assertTrue(runBlocking { client.fetchCategories("get_live_categories") }.isNotEmpty())
        // After the dead host fails, the client moves to index 1 and stays there.
        assertEquals(1, client.hostIndex)
        val down = XtreamClient(Account(dead, "", "demo", "demo123"))
        try {
            runBlocking { down.fetchCategories("get_live_categories") }
            fail("no host answered")
        } catch (e: IOException) {
            // Both entries for the dead address fail; the index stops at the last one tried, 1,
            // and the IOException reaches the caller.
            assertEquals(1, down.hostIndex)
        }
    }

    @Test
    fun theAddCardOfThePlaylistsScreenOpensTheAddDialog() {
        val main = home()
        main.click(main.getString(R.string.ui_tab_settings))
        main.click(main.getString(R.string.set_page_playlists))
        main.click(main.getString(R.string.set_playlists_open))
        main.click(main.getString(R.string.mob_pl_add_sub))
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(main.getString(R.string.mob_pl_add_title), shadowOf(dialog).title)
    }

    @Test
    fun withoutTheInstallPermissionTheDialogAsksForItAndInstallsOnceGranted() {
        // Without install permission the dialog asks for it first; granting it before the settings
        // button is pressed lets the return show the install step.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        val main = home()
        offered(main)
        main.click(main.getString(R.string.set_up_now))
        settle { main.texts().contains(main.getString(R.string.set_up_need_perm)) }
        assertTrue(main.texts().any { it.endsWith(" 1.0.18") })
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        main.click(main.getString(R.string.set_up_open_settings))
        settle { main.texts().contains(main.getString(R.string.set_up_after_perm)) }
        main.click(main.getString(R.string.set_up_install))
        val install = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The install intent's content URI serves the same bytes as the downloaded file in the
        // cache.
        assertArrayEquals(File(app.cacheDir, "updates/update-35.apk").readBytes(), app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() })
        settle { main.texts().none { it.endsWith(" 1.0.18") } }
    }

    @Test
    fun aFailedDownloadShowsWhyAndTryAgainDownloadsOnceMore() {
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = home()
        offered(main)
        // Keeps the port and stops the server so the download fails, then starts it again on the
        // same port for the retry.
        val port = server!!.port()
        server!!.stop()
        main.click(main.getString(R.string.set_up_now))
        settle { main.updateInstall.value is FailedState }
        assertTrue(main.texts().contains((main.updateInstall.value as FailedState).message))
        // A failed download leaves no file behind.
        assertFalse(File(app.cacheDir, "updates/update-35.apk").exists())
        server = StubServer(StubServer.defaultDataDir()).start(port)
        main.click(main.getString(R.string.set_up_retry))
        settle { main.texts().contains(main.getString(R.string.set_up_install)) }
        assertTrue(File(app.cacheDir, "updates/update-35.apk").exists())
    }

    @Test
    fun theDownloadShowsItsProgressAndCancelDropsTheRelease() {
        val main = home()
        offered(main)
        server!!.stop()
        main.click(main.getString(R.string.set_up_now))
        settle { main.updateInstall.value is FailedState }
        // Progress as the download reports it: a share of a known size, or only the bytes so far.
        main.updateInstall.value = DownloadingState(120L shl 20, 30L shl 20)
        settle { main.texts().contains("25% · 30.0 of 120.0 MB") }
        assertTrue(main.texts().contains(main.getString(R.string.set_up_downloading)))
        // A total of zero means the size is unknown, so only the bytes read show: 3 shl 19 is 1.5
        // MiB.
        main.updateInstall.value = DownloadingState(0, 3L shl 19)
        settle { main.texts().contains("1.5 MB") }
        main.click(main.getString(R.string.set_cancel))
        // Cancel clears both the release and the install state.
        assertNull(main.updateDownload.value)
        assertNull(main.updateInstall.value)
        assertFalse(main.texts().contains(main.getString(R.string.set_up_downloading)))
    }
}
