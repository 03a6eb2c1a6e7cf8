package app.tela.player

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.stub.server.StubServer
import app.ui.Account
import app.ui.AnalyticsQueue
import app.ui.ClipModifier
import app.ui.CrashReporter
import app.ui.DnsHosts
import app.ui.NoticeStore
import app.ui.PlaybackLauncher
import app.ui.PlayerQueue
import app.ui.PlaylistLoader
import app.ui.TitleClassifier
import app.ui.TmdbRows
import app.ui.VariantCache
import app.ui.DataCache
import app.ui.DeviceApi
import app.ui.DeviceInfo
import app.ui.DeviceMode
import app.ui.License
import app.ui.LicenseRules
import app.ui.LicenseState
import app.ui.Playlist
import app.ui.RemoteConfigLoader
import app.ui.ServiceException
import app.ui.SessionManager
import app.ui.SessionReporter
import app.ui.WatchHistory
import app.vivaplay.mobile.R
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPausedLooper

/** The app as a new process starts it: stand-in servers, the launcher intent, the main looper run until answers are in. */
abstract class AppHarness {
    protected val app get() = RuntimeEnvironment.getApplication()
    protected val prefs get() = app.getSharedPreferences("tela", 0)
    protected val looper get() = shadowOf(Looper.getMainLooper()) as ShadowPausedLooper
    protected val started = mutableListOf<ActivityController<out Activity>>()
    protected var server: StubServer? = null
    protected val newTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

    /** The app's process-wide state starts afresh, as in a new process. */
    @Before
    @After
    fun freshProcess() {
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        server?.stop()
        DeviceApi.stateFlow.value = null
        DeviceApi.statusCodeFlow.value = 0
        SessionManager.pendingAccount = null
        SessionManager.currentSession = null
        SessionManager.cachedResult = null
        SessionReporter.reportJob?.cancel(); SessionReporter.reportJob = null; SessionReporter.lastReportTime = 0
        DataCache.clearAll()
        LicenseState.reloginPlaylist = null
        RemoteConfigLoader.currentConfig = RemoteConfigLoader.DEFAULT_CONFIG
        DeviceMode.touchUsed = false
        WatchHistory.watchHistory.clear(); WatchHistory.favorites.clear()
        WatchHistory.historyKey = ""; WatchHistory.favoritesKey = ""
        for (f in listOf("asked", "tvAsked", "tvChosen"))
            DeviceMode::class.java.getDeclaredField(f).run { isAccessible = true; setBoolean(null, false) }
        // A coroutine that held a lock across a hop to the main looper lost its way back with an
        // ended test's looper: its lock is let go. In-flight loads, flags and caches keyed by the
        // account or by settings read once go too, as in a new process.
        @Suppress("UNCHECKED_CAST")
        (TmdbRows.mutexes as MutableMap<String, Mutex>).replaceAll { _, _ -> Mutex() }
        TitleClassifier.cacheMutex.run { if (isLocked) unlock() }
        synchronized(TitleClassifier.cache) { TitleClassifier.cache.clear() }
        TitleClassifier.activeCategoryIds = emptySet()
        synchronized(TmdbRows.tmdbIndexCache) { TmdbRows.tmdbIndexCache.clear() }
        synchronized(PlaylistLoader.cache) { PlaylistLoader.cache.clear() }
        VariantCache.cache.clear()
        AnalyticsQueue.queue = null; AnalyticsQueue.sending = false
        CrashReporter.flushStarted.set(false)
        NoticeStore.prefs = null; NoticeStore.noticesFlow.value = emptyList()
        SessionReporter.mainState?.cancel(); SessionReporter.mainState = null
        SessionReporter.activeCount = 0; SessionReporter.currentScreen = "other"; SessionReporter.lastScreen = "home"
        SessionReporter.currentType = null; SessionReporter.currentTitle = null
        PlayerQueue.setQueue(emptyList(), 0, 0); PlayerQueue.queueTitle = null; PlayerQueue.queueSubtitle = null
        ClipModifier.remoteAskDone = false
        WatchHistory.sessionStore = null; WatchHistory.pendingEntries.clear(); WatchHistory.pendingCode = ""; WatchHistory.lastUser = ""
        PlaybackLauncher::class.java.getDeclaredField("liveJob").run { isAccessible = true; (get(null) as Job?)?.cancel(); set(null, null) }
        for ((owner, f, v) in listOf(Triple(WatchHistory::class.java, "variantCache", null),
                Triple(DnsHosts::class.java, "loaded", false), Triple(DnsHosts::class.java, "hosts", emptyMap<String, Any>())))
            owner.getDeclaredField(f).run { isAccessible = true; set(null, v) }
    }

    /**
     * Starts the stand-in servers, with the panel's seeded [device] (if any) made this device, whose
     * MAC and secret are read once a process, and with [swaps] made in their data; with [panel]
     * points the panel setting at them. Returns their base URL.
     */
    protected fun serve(device: Int = 0, vararg swaps: Pair<String, String>, panel: Boolean = true): String {
        val all = swaps.toList() + if (device == 0) emptyList() else
            listOf("00:1a:79:00:00:0$device" to DeviceApi.getMac(), "seeded-secret-$device" to DeviceApi.getSecret())
        val dir = Files.createTempDirectory("stub").toFile().apply { deleteOnExit() }
        StubServer.defaultDataDir().listFiles()!!.forEach { f ->
            File(dir, f.name).apply { deleteOnExit() }.writeText(all.fold(f.readText()) { t, (a, b) -> t.replace(a, b) })
        }
        val s = StubServer(dir).start(0).also { server = it }
        if (panel) prefs.edit().putString("api_base", s.baseUrl()).commit()
        return s.baseUrl()
    }

    protected fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).also { started += it }.setup().get()
    }

    /** Launches the launcher intent and opens the screen it hands on to, if any. */
    protected fun launch(): Activity {
        val main = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        return shadowOf(main).nextStartedActivity?.let(::open) ?: main
    }

    /** Runs the main looper, letting background answers in, until [done] holds (at most 20 s). */
    protected fun settle(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            looper.idle()
            if (done()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            looper.poll(100)
        }
    }

    protected fun nextStarted(activity: Activity): Intent {
        settle { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }
}
