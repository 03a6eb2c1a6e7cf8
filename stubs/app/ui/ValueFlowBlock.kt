/*
 * Stand-in for a snapshot flow's body: it emits the reader's value now and each time the snapshot
 * state it reads changes (handed on to the Compose runtime's snapshotFlow).
 */
package app.ui

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class ValueFlowBlock(private val reader: () -> Any?, completion: Continuation<*>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(snapshotFlow(reader))
    }
}
