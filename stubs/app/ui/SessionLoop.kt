/*
 * Stand-in for the suspend lambda of a Compose drag session (compose-foundation Draggable): it sets
 * its callbacks and tasks on the input area. The drag detection itself is not rebuilt; the host sends
 * no pointer input.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SessionLoop(
    private val host: MeasureHost,
    private val scope: InputScope,
    private val hostCallback: HostCallback,
    private val refCallback: RefCallback,
    private val firstHostTask: HostTask,
    private val secondHostTask: HostTask,
    private val refTask: RefTask,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.handlers.addAll(listOf(hostCallback, refCallback, firstHostTask, secondHostTask, refTask))
    }
}
