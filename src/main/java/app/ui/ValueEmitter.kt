/*
 * Forwards each received value, including null, unchanged to the collector's emit.
 */
package app.ui

/**
 * Emits each received value to [collector].
 */
internal class ValueEmitter(
    private val collector: FlowCollector2
) : suspend (Any?) -> Unit {

    override suspend operator fun invoke(pendingValue: Any?) {
        collector.emit(pendingValue)
    }
}
