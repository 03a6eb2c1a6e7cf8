/*
 * Forwards each received value, including null, unchanged to the collector's emit.
 */
package app.ui

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits each received value to [collector].
 */
internal class ValueEmitter(
    private val collector: FlowCollector<Any?>
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(pendingValue: Any?) {
        collector.emit(pendingValue)
    }
}
