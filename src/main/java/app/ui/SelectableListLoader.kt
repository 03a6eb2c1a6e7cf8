/*
 * Follows one pointer through a gesture, recording its id and position from the first press until
 * no pointer remains pressed.
 */
package app.ui

/** Tracks the first pressed pointer of [scope] in [state] until every pointer is released. */
suspend fun selectableListLoader(
    state: PointerTracker,
    scope: PointerScope,
) {
    val down = scope.awaitFirstPress()
    state.pointerId = PointerKey(down.id)
    state.position = PointerPosition(down.position)
    while (true) {
        val event = scope.awaitNextEvent()
        val pressed = event.changes.filter { it.pressed }
        val current = state.pointerId
        // Keeps the tracked pointer while it stays pressed, else takes the first pressed one:
        // tracking 1 with pointers 1 and 2 down, if 1 lifts, 2 becomes tracked.
        val match = pressed.firstOrNull { current != null && it.id == current.value }
            ?: pressed.firstOrNull()
        if (match != null) {
            state.pointerId = PointerKey(match.id)
            state.position = PointerPosition(match.position)
        }
        if (pressed.isEmpty()) {
            // Only the id is cleared, so position keeps the last pressed location.
            state.pointerId = null
            return
        }
    }
}
