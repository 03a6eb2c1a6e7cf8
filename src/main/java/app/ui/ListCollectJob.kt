/*
 * Collects source's items into a fresh buffer through ListCollector, which also receives 1 and the
 * target state.
 */
package app.ui

import androidx.compose.runtime.MutableState

class ListCollectJob(
    private val source: ListSource,
    private val target: MutableState<List<*>>
) {
    suspend fun run() {
        val buffer = ArrayList<Any?>()
        val lifecycle = source.items()
        lifecycle.collect(ListCollector(buffer, 1, target))
    }
}
