/*
 * Stand-in for kotlinx.coroutines' SafeCollector (internal to that library): hands values on to
 * the collector, but only when they are emitted from the job that collects; releaseIntercepted
 * forgets the last emission's context once collecting ends.
 */
package app.ui

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext

class ContextCheckingCollector(
    @JvmField val collector: ValueCollector,
    @JvmField val collectContext: CoroutineContext,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    @JvmField var lastEmissionContext: CoroutineContext? = null

    override suspend fun emit(value: Any?) {
        val context = currentCoroutineContext()
        check(context[Job] === collectContext[Job]) {
            "Flow invariant is violated: emission from another coroutine is detected"
        }
        lastEmissionContext = context
        collector.emit(value)
    }

    fun releaseIntercepted() {
        lastEmissionContext = null
    }
}
