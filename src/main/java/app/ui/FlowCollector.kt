package app.ui

import kotlinx.coroutines.CoroutineScope

/** Coleta os eventos de [source] neste escopo, repassando cada um a [target]. */
suspend fun CoroutineScope.collectInto(source: EventSource, target: EventTarget) {
    // Each event is handled in turn, with this scope passed along so the target can launch work in
    // it.
    source.events().collect { event -> target.handle(event, this) }
}
