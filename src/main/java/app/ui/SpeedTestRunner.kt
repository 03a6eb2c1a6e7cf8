package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.vivaplay.mobile.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The network check's effect: runs the six steps of [NetworkCheckScreens.buildSteps] in order,
 * writing each result into [steps] as it comes, and sets [testDone] once all have run. The last
 * constructor argument is the continuation slot of the caller's effect block; it is not used.
 */
class SpeedTestRunner(
    private val steps: SnapshotStateList<NetworkStep>,
    private val context: Context,
    private val testDone: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        testDone.value = false
        for (i in steps.indices) {
            NetworkCheckScreens.updateStep(steps, i, StepResult(ResultStatus.Pending, "", ""))
        }
        runStep(0) { NetworkDiagnostics.connectionLabel(context) }
        runStep(1) { NetworkDiagnostics.checkInternet() }
        runStep(2) { NetworkDiagnostics.checkDns() }
        runStep(3) { NetworkDiagnostics.checkServer() }
        runStep(4) { checkSpeed() }
        runStep(5) { checkServerSpeed() }
        testDone.value = true
    }

    /** Marks step [index] as running, then stores its result; an error fails the step. */
    private suspend fun runStep(index: Int, check: suspend () -> StepResult) {
        NetworkCheckScreens.updateStep(steps, index, StepResult(ResultStatus.Running, "", ""))
        val result = try {
            check()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            StepResult(ResultStatus.Fail, SessionManager.errorMessage(e), appString(R.string.set_nc_try_later_hint))
        }
        NetworkCheckScreens.updateStep(steps, index, result)
    }

    /** Download speed from the speed-test host, with the round trip to it beside the rate. */
    private suspend fun checkSpeed(): StepResult {
        val suffix = NetworkDiagnostics.measureDownloadSpeed()?.let { " \u00b7 $it ms" } ?: ""
        val progress = ActionHandler2(suffix, 11, steps)
        val mbps = NetworkDiagnostics.measureResponseTime(speedTestUrl(SPEED_TEST_BYTES), WINDOW_MS) { progress.invoke(it) }
        val message = NetworkDiagnostics.formatDecimal(mbps) + " Mbps" + suffix + " \u2014 " + NetworkDiagnostics.speedVerdict(mbps)
        return if (mbps < WEAK_MBPS) {
            StepResult(ResultStatus.Warn, message, appString(R.string.set_nc_restart_router_hint))
        } else {
            StepResult(ResultStatus.Ok, message, "")
        }
    }

    /** Download speed of the last live channel watched, read from the playlist's server. */
    private suspend fun checkServerSpeed(): StepResult {
        val session = SessionManager.currentSession
            ?: return StepResult(ResultStatus.Skip, appString(R.string.set_nc_no_playlist), "")
        // With no live channel watched yet there is nothing to read from the server: skipped.
        val entry = WatchHistory.findLiveEntry() ?: return StepResult(ResultStatus.Skip, "", "")
        val progress = ActionHandler2(entry, 12, steps)
        val mbps = NetworkDiagnostics.measureResponseTime(session.liveStreamUrl(entry.id, "ts"), WINDOW_MS) { progress.invoke(it) }
        val message = "\"" + entry.title + "\": " + NetworkDiagnostics.formatDecimal(mbps) + " Mbps \u2014 " + NetworkDiagnostics.speedVerdict(mbps)
        return if (mbps < WEAK_MBPS) {
            StepResult(ResultStatus.Warn, message, appString(R.string.set_nc_server_slow_hint))
        } else {
            StepResult(ResultStatus.Ok, message, "")
        }
    }

    companion object {
        private const val SPEED_TEST_BYTES = 25_000_000L
        private const val WINDOW_MS = 8_000L

        /** Below this rate the verdict is "too slow for video", so the step warns. */
        private const val WEAK_MBPS = 5.0

        /**
         * Download URL of [bytes] bytes on the speed-test host: the "speed_base" setting (prefs
         * "tela"), else the public speed-test host.
         */
        @JvmStatic
        fun speedTestUrl(bytes: Long): String {
            val base = DeviceApi.appContext.getSharedPreferences("tela", 0).getString("speed_base", null)
                ?.trim()?.trimEnd('/')?.takeIf { it.isNotEmpty() } ?: "https://speed.cloudflare.com"
            return "$base/__down?bytes=$bytes"
        }
    }
}
