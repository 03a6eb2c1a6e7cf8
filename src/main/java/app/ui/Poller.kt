package app.ui

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs [tick] in [scope] on PollingRetryJob's timing (every 5 s, every 30 s after 2 minutes,
 * backing off after errors, for 30 minutes). When the time runs out, [onPaused] gets true and polling
 * waits for start again; start hands it false.
 */
class Poller(
    val scope: CoroutineScope,
    val onPaused: (Boolean) -> Unit,
    val tick: suspend () -> PollResult,
) {
    /** Once set, start does nothing (the screen is going away). */
    var stopped = false
    var startedAt = 0L
    var ready = false
    var running = false
    var timedOut = false
    val timeoutState = MutableStateFlow(false)
    private var job: Job? = null

    fun clock(): Long = SystemClock.elapsedRealtime()

    /** Starts polling afresh; [retryNow] polls at once instead of after the first interval. */
    fun start(retryNow: Boolean) {
        if (stopped) return
        job?.cancel()
        startedAt = clock()
        ready = false
        running = true
        timedOut = false
        timeoutState.value = false
        onPaused(false)
        job = scope.launch {
            PollingRetryJob(retryNow, this@Poller).invoke(this)
            running = false
            if (timeoutState.value) onPaused(true)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
        running = false
    }

    fun finish() {
        job = null
    }
}
