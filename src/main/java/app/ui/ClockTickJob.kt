package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Publishes the current time in epoch seconds once a minute, starting after the first minute.
class ClockTickJob(private val timeStore: EventClock) : suspend (CoroutineScope) -> Unit {
    /**
     * The initial delay means nothing is published during the first minute; the value is whole
     * seconds, so 61_500 ms becomes 61.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        delay(60_000L)
        while (true) {
            val now = System.currentTimeMillis() / 1000
            timeStore.now.longValue = now
            delay(60_000L)
        }
    }
}
