package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/** Adds each item to [buffer] and publishes a copy of it to [target] after every [every] items. */
class ListCollector(
    private val buffer: MutableList<Any?>,
    private val every: Int,
    private val target: MutableState<List<*>>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        buffer.add(value)
        if (buffer.size % every == 0) target.value = buffer.toList()
    }
}
