/*
 * Suspends two seconds without blocking, then flushes AnalyticsQueue.
 */
package app.ui

import kotlinx.coroutines.delay

class DelayedInit() {
    suspend fun run() {
        delay(2000L)
        AnalyticsQueue.flush()
    }
}
