package app.ui

import kotlinx.coroutines.CoroutineScope

class ActionCollector(private val owner: AbstractPointerModifier) {
    suspend fun run(source: CoroutineScope) {
        // Collects pointer events from the owner and hands each to an ActionHandler bound to the
        // given scope.
        val lifecycle = owner.eventSource.events()
        lifecycle.collectWith(ActionHandler(owner, 5, source))
    }
}
