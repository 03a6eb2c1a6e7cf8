/*
 * Runs block with a value built by factory, first cancelling whichever run was last registered in
 * currentJob.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * The finally's compareAndSet clears currentJob only while it still holds this run, so any newer
 * run stays registered.
 */
class LatestJobRunner(private val factory: (CoroutineScope) -> Any?, private val currentJob: AtomicReference<ActiveRun?>, private val block: suspend (Any?) -> Any?) {
    // Cancels and waits for the previous run before starting this one.
    suspend fun run(scope: CoroutineScope): Any? { val run = ActiveRun(scope.coroutineContext.job, factory(scope)); currentJob.getAndSet(run)?.job?.cancelAndJoin(); try { return block(run.value) } finally { currentJob.compareAndSet(run, null) } }
}
