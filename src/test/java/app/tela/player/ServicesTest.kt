/*
 * Exercises notices, remote config, in-app update, analytics, the session ping and the network
 * check, mostly by launching the app against the local server and partly by calling parsers
 * directly. freshServices clears the shared state held in singleton objects before each test,
 * because those objects outlive a single test in the same JVM. startHome leads every UI test to
 * the home screen: it seeds accepted terms and a saved account, launches, and dismisses the
 * playlist notice. The swaps pairs passed to serve replace text in what the server serves, which
 * lets one test flip a config flag. later moves the paused main looper's clock so that delayed
 * work comes due.
 */
package app.tela.player

import android.content.Intent
import android.view.View
import app.ui.Account
import app.ui.AnalyticsEvent
import app.ui.AnalyticsQueue
import app.ui.ApkDownloader
import app.ui.ComposeHost
import app.ui.DataCache
import app.ui.DeviceApi
import app.ui.DownloadVerificationException
import app.ui.NetworkCheckScreens
import app.ui.NoticeStore
import app.ui.RemoteConfigLoader
import app.ui.ResultStatus
import app.ui.SessionReporter
import app.ui.SpeedTestRunner
import app.ui.UpdateChecker
import app.ui.UpdateInfo
import app.ui.WatchHistory
import app.ui.updateCheckJob
import app.tela.player.data.WatchEntry
import app.tela.player.player.PlayerActivity
import app.vivaplay.mobile.R
import androidx.compose.runtime.mutableStateOf
import java.io.File
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Notices, remote config, in-app update, analytics, session ping and network check, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest : AppHarness() {
    /** What the panel stand-in has collected under [field] ("events", "pings"). */
    @Suppress("UNCHECKED_CAST")
    private fun collected(field: String): List<Map<String, Any?>> {
        val panel = server!!.javaClass.getDeclaredField("panel").apply { isAccessible = true }.get(server)
        // The copy is made under the panel's lock, so the server thread adding an entry cannot
        // change the list while a test asserts on it.
        return synchronized(panel) { (panel.javaClass.getDeclaredField(field).apply { isAccessible = true }.get(panel) as List<Map<String, Any?>>).toList() }
    }

    /** The data cache, notices, analytics queue and ping throttle start afresh, as in a new process. */
    @Before
    fun freshServices() {
        DataCache.clearAll()
        // Points the notice store at the harness's preferences, so that notices_seen written here
        // can be read back in the test.
        NoticeStore.prefs = prefs
        NoticeStore.noticesFlow.value = emptyList()
        NoticeStore.seenRecent.clear(); NoticeStore.seenAll.clear()
        AnalyticsQueue.queue = null
        AnalyticsQueue.sending = false
        SessionReporter.lastReportTime = 0
    }

    /**
     * Yields an empty list when no Compose root is attached yet, so settle can keep polling
     * instead of throwing.
     */
    private fun MainActivity.texts() = ComposeHost.root(this)?.texts().orEmpty()
    /**
     * Fails the test at once if no node with that string exists or it cannot be clicked.
     */
    private fun MainActivity.click(id: Int) = assertTrue(ComposeHost.root(this).findByText(getString(id)).click())

    /** A saved session started from the launcher with the panel, its terms accepted and the playlist notice acknowledged. */
    private fun startHome(vararg swaps: Pair<String, String>): MainActivity {
        val base = serve(0, *swaps)
        prefs.edit().putInt("terms_v", 1).commit()
        WatchHistory.saveAccount(Account(base, "", "demo", "demo123"), "", "")
        val main = launch() as MainActivity
        // The playlist notice must be dismissed and gone before returning, or it would cover the
        // texts the tests look for.
        settle { main.texts().contains(main.getString(R.string.ui_list_notice)) }
        main.click(R.string.notice_got_it)
        settle { !main.texts().contains(main.getString(R.string.ui_list_notice)) }
        return main
    }

    /** Lets the main looper's clock run on by [seconds] (the screen's and the check's pauses). */
    private fun later(seconds: Long) {
        // idleFor runs every task posted to the main looper that falls due within the given time.
        looper.idleFor(Duration.ofSeconds(seconds))
    }

    // 2. Notices

    @Test
    fun thePanelsNoticesShowOverTheHomeAndADismissedOneIsKeptAsSeen() {
        val main = startHome()
        // Lets the pause before the panel's notices pass.
        later(2)
        settle { main.texts().contains("Your list has arrived.") }
        main.click(R.string.notice_got_it)
        // Notices come one at a time: the maintenance notice appears only after the first is
        // dismissed.
        settle { main.texts().contains("Maintenance on Sunday at 03:00.") }
        assertFalse(main.texts().toString(), main.texts().contains("Your list has arrived."))
        // Only the dismissed notice's id is stored; the one still showing is not yet recorded as
        // seen.
        assertEquals("welcome", prefs.getString("notices_seen", ""))
    }

    @Test
    fun noticesWithoutIdOrTextAreSkippedDefaultsFilledAndTheLastFiveKept() {
        // parseNotices returns a loosely typed value, hence the cast below.
        fun parse(json: String) = NoticeStore.parseNotices(Json.parseToJsonElement(json).jsonObject)
        val valid = (1..7).joinToString(",") { """{"id":"n$it","text":"t$it"}""" }
        @Suppress("UNCHECKED_CAST")
        val notices = parse("""{"notices":[{"id":" ","title":"x"},{"id":"blank","title":" ","text":""},$valid]}""") as List<app.ui.Notice>
        assertEquals(listOf("n3", "n4", "n5", "n6", "n7"), notices.map { it.id })
        // Fields left out take the defaults kind "info" and mode "once".
        assertEquals("info" to "once", notices[0].kind to notices[0].mode)
        // A missing "notices" key gives null, while a key that is not an array gives an empty
        // list, so the two cases stay distinct.
        assertNull(parse("{}"))
        assertEquals(emptyList<Any>(), parse("""{"notices":{"id":"x"}}"""))
    }

    // 3. Remote config

    @Test
    fun theRemoteConfigsHomeRowsTakeEffectAtStart() {
        // Both swaps turn home rows off in the served config.
        val main = startHome("\"live_today\": \"true\"" to "\"live_today\": \"false\"", "\"sports\": \"true\"" to "\"sports\": \"false\"")
        // A non-empty allowedDns shows that the config has loaded, so the absent rows below are
        // not merely not yet drawn.
        settle { main.texts().contains(main.getString(R.string.ui_tab_home)) && RemoteConfigLoader.currentConfig.allowedDns.isNotEmpty() }
        assertFalse(main.texts().contains(main.getString(R.string.ui_tab_sports)))
        assertFalse(main.texts().contains(main.getString(R.string.ui_live_today_row)))
        assertTrue(RemoteConfigLoader.currentConfig.featureTmdb)
    }

    @Test
    fun aServerOutsideTheConfigsListIsRefusedWhenOpenDnsIsOff() {
        // Removing the entry for the server's own address and turning open_dns off leaves the
        // login's server outside the allowed list.
        val base = serve(0, "{\"url\": \"{base}\", \"label\": \"Home server\"}," to "", "\"open_dns\": \"true\"" to "\"open_dns\": \"false\"")
        val login = launch() as LoginActivity
        login.dnsInput.setText(base); login.userInput.setText("demo"); login.passInput.setText("demo123")
        login.loginButton.performClick()
        // The error label becoming visible marks the end of the login attempt.
        settle { login.errorText.visibility == View.VISIBLE }
        assertEquals(login.getString(R.string.data_err_dns_not_allowed), login.errorText.text.toString())
    }

    @Test
    fun aConfigWithoutUsableServersIsRejectedAndOnlyFalseTurnsOpenDnsOff() {
        // An entry without a url leaves no usable server, so the whole config is rejected, and so
        // is JSON that is not an object.
        assertNull(RemoteConfigLoader.parseConfig("""{"allowed_dns":[{"label":"no url"}],"open_dns":"false"}"""))
        assertNull(RemoteConfigLoader.parseConfig("[]"))
        // Here "no" is not "false", so open DNS stays on. A missing TMDB flag reads as false, and
        // signatures lose their colons and are lowercased, so "AB:cd" becomes "abcd".
        val config = RemoteConfigLoader.parseConfig("""{"allowed_dns":["http://a.test"],"open_dns":"no","app_signatures":["AB:cd"]}""")!!
        assertTrue(config.openDnsEnabled)
        assertFalse(config.featureTmdb)
        assertEquals(listOf("abcd"), config.appSignatures)
        assertEquals("http://a.test", RemoteConfigLoader.findEntry("A.TEST:80/", config)!!.url)
    }

    // 4. In-app update

    @Test
    fun aNewerReleaseIsOfferedDownloadedCheckedAndHandedToTheInstaller() {
        // Permits package installs, so the flow can reach the installer intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        val main = startHome()
        // Five seconds lets the delayed update check run and offer version 1.0.18.
        later(5)
        settle { main.texts().contains(main.getString(R.string.set_up_new, "1.0.18")) }
        main.click(R.string.set_up_now)
        settle { main.texts().contains(main.getString(R.string.set_up_install)) }
        main.click(R.string.set_up_install)
        val install = nextStarted(main)
        assertEquals(Intent.ACTION_VIEW, install.action)
        // A content address that the installer may read, served from the download.
        assertEquals("content", install.data!!.scheme)
        assertTrue(install.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The content address serves the same bytes as the downloaded update-35.apk in the cache.
        assertArrayEquals(File(app.cacheDir, "updates/update-35.apk").readBytes(), app.contentResolver.openInputStream(install.data!!)!!.use { it.readBytes() })
        assertEquals("application/vnd.android.package-archive", install.type)
        // Handing off to the installer clears the pending install state.
        assertNull(main.updateInstall.value)
    }

    @Test
    fun laterKeepsTheReleaseFromBeingOfferedAgainAndTheCheckRunsAtMostEverySixHours() {
        val main = startHome()
        later(5)
        settle { main.texts().contains(main.getString(R.string.set_up_later)) }
        main.click(R.string.set_up_later)
        settle { !main.texts().contains(main.getString(R.string.set_up_later)) }
        val update = app.getSharedPreferences("tela_update", 0)
        // Choosing later stores version code 35 as dismissed.
        assertEquals(35, update.getInt("dismissed_code", 0))

        val offered = mutableStateOf<UpdateInfo?>(null)
        // A last check five hours ago is inside the six-hour gap, so nothing is offered even
        // though the dismissal is cleared.
        update.edit().putLong("auto_check_at", System.currentTimeMillis() - 5 * 3600_000L).putInt("dismissed_code", 0).commit()
        runBlocking { updateCheckJob(app, main.viewModel, offered) }
        assertNull(offered.value)
        // Seven hours ago is past the gap, so the check runs and offers version 35.
        update.edit().putLong("auto_check_at", System.currentTimeMillis() - 7 * 3600_000L).commit()
        runBlocking { updateCheckJob(app, main.viewModel, offered) }
        assertEquals(35, offered.value!!.versionCode)
    }

    @Test
    fun aDownloadOfAnotherSizeOrDigestIsRefusedAndRemoved() {
        startHome()
        val release = runBlocking { UpdateChecker.check(app) }.release!!
        // One copy is off by a byte in size and the other has a digest that does not match, and
        // each must be refused.
        for (wrong in listOf(release.copy(size = release.size + 1), release.copy(sha256 = "0".repeat(64)))) {
            try {
                runBlocking { ApkDownloader(app, wrong) {}.download(this) }
                fail("accepted $wrong")
            } catch (e: DownloadVerificationException) {
                // A refused download leaves no file behind.
                assertFalse(File(app.cacheDir, "updates/update-35.apk").exists())
            }
        }
        val progress = mutableListOf<Int>()
        // The unchanged release downloads in full, and its last progress report is 100.
        val file = runBlocking { ApkDownloader(app, release) { progress += it }.download(this) }
        assertEquals(release.size, file.length())
        assertEquals(100, progress.last())
    }

    @Test
    fun theCleanupKeepsTheDownloadOfANewerVersionOnly() {
        val dir = File(app.cacheDir, "updates").apply { mkdirs() }
        // With these three names, only update-35 survives prepare, while update-34 and a name with
        // no number are deleted.
        val files = listOf("update-35.apk", "update-34.apk", "update-x.apk").map { File(dir, it).apply { writeText("apk") } }
        UpdateChecker.prepare(app)
        assertEquals(listOf(true, false, false), files.map { it.exists() })
    }

    // 5. Analytics and the session ping

    @Test
    fun aQueuedPlaybackFailureIsSentToThePanelSanitisedOnceTheAppIsInTheForeground() {
        // The failure is queued before the app starts, so it must survive until the launch sends
        // it.
        AnalyticsQueue.setStatus(AnalyticsEvent().apply { host = "iptv.stub.test"; kind = "live"; title = "News" },
            "HTTP 403 at http://10.0.0.9:8080/live/u/p/1.ts for user@example.com")
        startHome()
        settle { DeviceApi.getState() != null }
        // Takes the first activity to the background and back, which brings on the foreground
        // send.
        started.first().pause().stop().start().resume()
        settle { collected("events").isNotEmpty() }
        val sent = collected("events").single()
        // The address and the email are removed, leaving "HTTP 403 at for".
        assertEquals("HTTP 403 at for", sent["code"])
        assertEquals(false, sent["ok"])
        settle { AnalyticsQueue.loadQueue().isEmpty() }
    }

    @Test
    fun successesAreSampledOneInFiveWithWeightFiveAndTheQueueKeepsTheNewestFifty() {
        // Sampling one in five should keep about 20 of the 100, and the range 5 to 45 allows for
        // randomness. Each kept success carries weight 5 to stand for the ones dropped.
        repeat(100) { AnalyticsQueue.enqueue(AnalyticsEvent().apply { host = "h"; kind = "live"; ok = true }) }
        val kept = AnalyticsQueue.loadQueue().map { (it as kotlinx.serialization.json.JsonObject)["w"].toString() }
        assertTrue("${kept.size} of 100 kept", kept.size in 5..45)
        assertTrue(kept.all { it == "5" })
        // Sixty events go through setStatus, and the queue keeps the newest 50, ending with t59.
        repeat(60) { i -> AnalyticsQueue.setStatus(AnalyticsEvent().apply { host = "h"; kind = "live"; title = "t$i" }, "") }
        val queue = AnalyticsQueue.loadQueue().map { (it as kotlinx.serialization.json.JsonObject)["title"].toString() }
        assertEquals(50, queue.size)
        assertEquals("\"t59\"", queue.last())
        // The token, the email and the address with its port are removed, and runs of spaces
        // collapse, leaving "mail to".
        assertEquals("mail to", AnalyticsQueue.sanitize("  token=abc  mail  to a@b.co 192.168.0.1:80", 40))
        // Text longer than the limit is cut to exactly 40 characters.
        assertEquals(40, AnalyticsQueue.sanitize("x".repeat(50), 40).length)
    }

    @Test
    fun playingSendsTheSessionPingWithTheScreenAndTitle() {
        val main = startHome()
        settle { main.texts().contains(main.getString(R.string.ui_details)) }
        // Opens a title's details; the watch button then starts PlayerActivity.
        main.click(R.string.ui_details)
        settle { main.texts().contains(main.getString(R.string.ui_add_my_list)) }
        main.click(R.string.ui_watch)
        val player = open(nextStarted(main)) as PlayerActivity
        settle { player.player?.isPlaying == true }
        // Three seconds lets the ping fall due while playback runs.
        later(3)
        settle { collected("pings").isNotEmpty() }
        val ping = collected("pings").first()
        assertEquals("player", ping["screen"])
        assertEquals("Red Canyon FHD", (ping["playing"] as Map<*, *>)["title"])
    }

    // 1. Network check

    @Test
    fun theNetworkChecksStepsRunAgainstTheSettingsHosts() {
        startHome()
        // Points the speed test at the local server.
        prefs.edit().putString("speed_base", server!!.baseUrl()).commit()
        // A live channel watched: the last step reads its stream from the playlist's server.
        WatchHistory.addToHistory(WatchEntry("live:101", "live", "101", "City News FHD"))
        // A snapshot list lets the runner's updates be read from the test thread while it works.
        val steps = androidx.compose.runtime.snapshots.SnapshotStateList<app.ui.NetworkStep>().apply { addAll(NetworkCheckScreens.buildSteps() as List<app.ui.NetworkStep>) }
        // Runs on an IO scope of its own so the test can poll the steps, and it is cancelled once
        // the last step reports a rate.
        val check = CoroutineScope(Dispatchers.IO).launch { SpeedTestRunner(steps, app, mutableStateOf(false), null).invoke(this) }
        // The stream goes on through the step's 8 s window: the rate it shows so far is above the 5 Mbps of "too slow".
        settle { steps[5].result.message.contains("Mbps…") }
        check.cancel()
        val results = steps.map { it.result }
        // Steps 1 to 4 have finished, and step 5 is still running because the check was cancelled
        // inside its window; step 0 is not checked.
        assertEquals(listOf(ResultStatus.Ok, ResultStatus.Ok, ResultStatus.Ok, ResultStatus.Ok, ResultStatus.Running), results.drop(1).map { it.status })
        assertEquals(app.getString(R.string.set_nc_ip), results[2].message)
        assertTrue(results[4].message, results[4].message.contains(" Mbps"))
        // Takes the number between ": " and the next space and turns a comma into a dot to allow
        // for locale formatting, for example "7,3" becomes 7.3.
        assertTrue(results[5].message, results[5].message.substringAfter(": ").substringBefore(" ").replace(',', '.').toDouble() >= 5.0)
    }
}
