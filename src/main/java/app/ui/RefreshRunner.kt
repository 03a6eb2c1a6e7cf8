/*
 * Suspends until the deferred completes, returning its result or rethrowing its failure.
 */
package app.ui

import kotlinx.coroutines.Deferred

class RefreshRunner(private val refresher: Deferred<*>) {
    suspend fun run(): Any? {
        return refresher.await()
    }
}
