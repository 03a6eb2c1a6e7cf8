/* Stand-in for kotlinx.coroutines.flow's emitAll under the library copies' name. */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

object FlowHelpers {
    suspend fun collectFlow(collector: FlowCollector<Any?>, flow: Flow<Any?>) = collector.emitAll(flow)
}
