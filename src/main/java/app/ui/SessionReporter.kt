/*
 * Tracks the shown screen and the playing item, and sends throttled session pings carrying device
 * credentials, a per-process session id and seen notice ids. setScreen leaves the player, login
 * and license screens in place, while applyScreen switches screens and schedules a report when
 * playback starts or ends. Reports wait two seconds, keep a two-minute minimum gap and repeat
 * while the player screen stays current. Nothing is scheduled while activeCount is zero, and a
 * non-null ping response replaces the notice flow's value.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.security.SecureRandom

object SessionReporter {

    // Random identifier, fixed for the lifetime of this app process.
    @JvmField val SESSION_KEY: String = run {
        // Each of the 24 characters is drawn uniformly from the 36-character alphabet.
        val random = SecureRandom()
        val alphabet = "abcdefghijklmnopqrstuvwxyz0123456789"
        String(CharArray(24) { alphabet[random.nextInt(alphabet.length)] })
    }

    var mainState: Job? = null

    @JvmField var currentScreen: String = "other"
    /**
     * Holds the latest request even when setScreen leaves the current screen unchanged.
     */
    var lastScreen: String = "home"

    // Currently-playing item reported in the session ping.
    var currentType: String? = null
    var currentTitle: String? = null

    var reportJob: Job? = null
    var lastReportTime: Long = 0
    var activeCount: Int = 0

    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun setScreen(screen: String) {
        lastScreen = screen
        if (currentScreen == "player" || currentScreen == "login" || currentScreen == "license") return
        applyScreen(screen)
    }

    fun applyScreen(screen: String) {
        if (screen == currentScreen) return
        // This is computed before the assignment, so leaving the player screen also triggers a
        // report.
        val affectsPlayer = screen == "player" || currentScreen == "player"
        currentScreen = screen
        if (Build.VERSION.SDK_INT >= 30) {
            try {
                // The summary keeps at most the first 40 characters, and any failure is ignored so
                // the screen switch still completes.
                CrashReporter.appContext?.getSystemService(Context.ACTIVITY_SERVICE)
                    ?.let { it as? ActivityManager }
                    ?.setProcessStateSummary(screen.take(40).toByteArray())
            } catch (_: Throwable) {}
        }
        if (affectsPlayer) scheduleReport()
    }

    fun scheduleReport() {
        if (activeCount == 0) return
        // Cancelling the pending job restarts the two-second wait, so a burst of screen changes
        // produces only one report.
        reportJob?.cancel()
        reportJob = scope.launch { scheduledReport(delaySeconds = 2) }
    }

    suspend fun sendSessionReport() {
        if (DeviceApi.getState() == null) return

        val now = SystemClock.elapsedRealtime()
        // Example: last send at 100000 ms and now 150000 ms gives a gap of 50000 ms, which is
        // under 120000, so nothing is sent.
        if (lastReportTime > 0 && now - lastReportTime < 120000L) return
        // The time is recorded before the network call, so a failed ping still starts the throttle
        // window.
        lastReportTime = now

        val body = buildJsonObject {
            put("mac", DeviceApi.getMac())
            put("secret", DeviceApi.getSecret())
            put("session_id", SESSION_KEY)
            // Report "player" only while something is actually playing.
            put("screen", if (currentScreen != "player") currentScreen else if (currentType != null) "player" else "other")
            val type = currentType
            if (type != null && currentScreen == "player") {
                put("playing", buildJsonObject {
                    put("type", type)
                    put("title", currentTitle ?: "")
                })
            } else {
                put("playing", JsonNull)
            }
            put("app_version", "1.0.17")
            put("version_code", 34)
            // Capped at 10 entries.
            put("notices_seen", JsonArray(
                NoticeStore.seenRecent.take(10).map { JsonPrimitive(it) }
            ))
        }

        val notices = withContext(Dispatchers.IO) { Api.ping(body) }
        if (notices == null) return

        NoticeStore.noticesFlow.value = notices
    }

    suspend fun waitForThrottle() {
        val last = lastReportTime
        if (last == 0L) return
        // Example: last report at 10000 ms and now 70000 ms gives 60000 ms remaining, so it waits
        // one minute.
        val remaining = (last + 120000L) - SystemClock.elapsedRealtime()
        if (remaining > 0) delay(remaining)
    }

    private suspend fun scheduledReport(delaySeconds: Int) {
        delay(delaySeconds * 1000L)
        if (activeCount == 0) return
        waitForThrottle()
        sendSessionReport()

        // The loop ends when the player screen is left, activeCount reaches zero or the job is
        // cancelled.
        while (currentScreen == "player" && activeCount > 0 && currentCoroutineContext().isActive) {
            delay(Constants.SESSION_REPORT_MAX_INTERVAL_MS)
            // This is rechecked after the delay because the screen or the count may have changed
            // during the wait.
            if (currentScreen == "player" && activeCount > 0) {
                waitForThrottle()
                sendSessionReport()
            }
        }
    }
}
