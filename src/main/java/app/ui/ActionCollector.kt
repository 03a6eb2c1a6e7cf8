package app.ui

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ActionCollector(private val owner: AbstractPointerModifier) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AbstractPointerModifier, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(source: CoroutineScope) = run(source)

    suspend fun run(source: CoroutineScope) {
        // Collects pointer events from the owner and hands each to an ActionHandler bound to the
        // given scope.
        val lifecycle = owner.owner.events()
        lifecycle.collectWith(ActionHandler(owner, 5, source))
    }
}

/**
 * The collector the owner's events go to: a press, release or cancel reaches the owner once its
 * size is known, and is queued in its pending events until then.
 */
fun ActionHandler(owner: AbstractPointerModifier, kind: Int, scope: CoroutineScope) = FlowCollector<Any?> { event ->
    if (event is PointerInteraction) {
        if (owner.active) owner.dispatchPointerEvent(event) else owner.pendingEvents.add(event)
    }
}
