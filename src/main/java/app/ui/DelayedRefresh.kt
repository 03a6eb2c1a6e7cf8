/*
 * Requests focus once, but only within 4000 ms of startTime and while the view model is neither
 * handled nor showing a banner; any failure from requestFocus is swallowed.
 */
package app.ui

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class DelayedRefresh(
    private val startTime: Long,
    private val state: HomeViewModel,
    private val refresher: FocusRequester
) : suspend (CoroutineScope) -> Unit {
    constructor(startTime: Long, state: HomeViewModel, refresher: FocusRequester, completion: kotlin.coroutines.Continuation<*>?) : this(startTime, state, refresher)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        if (SystemClock.uptimeMillis() - startTime > 4000L) return
        if (state.isHandled() || state.bannerMessage.value != null) return

        // After the 80 ms pause only isHandled is checked again, not the banner.
        delay(80)
        if (state.isHandled()) return

        runCatching {
            refresher.requestFocus()
        }
    }
}
