package app.ui

import kotlinx.coroutines.delay

internal class DelayedTask(
    private val gate: CounterGate,
    private val requester: FocusRequester,
) {

    suspend fun execute() {
        // The decrement happens even when the focus request throws, so the counter stays balanced.
        if (gate.current() > -1) {
            delay(80)
            runCatching { requester.requestFocus() }
            gate.add(-1)
        }
    }
}
