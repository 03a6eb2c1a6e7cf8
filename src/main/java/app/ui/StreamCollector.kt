/*
 * Runs the block with a StateProducer bound to the given state and this scope's coroutine context.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import app.ui.StateProducer

suspend fun CoroutineScope.streamCollector(
    collector: MutableState<Any?>,
    block: suspend (StateProducer) -> Unit,
) {
    block(StateProducer(collector, this.coroutineContext))
}
