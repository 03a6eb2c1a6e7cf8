/*
 * Waits 80 ms, requests focus (swallowing any exception) and decrements the shared counter, but
 * only while the counter is at least 0.
 */
package app.ui

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.delay

internal class DelayedTask(
    private val gate: MutableIntState,
    private val requester: FocusRequester,
) {

    suspend fun execute() {
        if (gate.intValue > -1) {
            delay(80)
            runCatching { requester.requestFocus() }
            gate.intValue += -1
        }
    }
}
