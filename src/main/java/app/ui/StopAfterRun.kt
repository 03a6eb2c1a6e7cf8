package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

internal class StopAfterRun(private val owner: ScopeOwner) {
    // Suspends until cancelled and always disposes the owner on the way out.
    suspend fun run(scope: CoroutineScope): Nothing {
        try {
            // Never returns normally, so the finally block is the only exit and disposal happens
            // exactly on cancellation.
            awaitCancellation()
        } finally {
            owner.dispose()
        }
    }
}
