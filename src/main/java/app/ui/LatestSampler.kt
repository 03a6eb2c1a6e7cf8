package app.ui

/**
 * Acompanha um gesto de ponteiro dos tipos 3 e 4: depois do toque inicial, espera o
 * ponteiro passar do touch slop dentro do tempo limite e, se [handler] aceitar,
 * consome os eventos desse ponteiro enquanto ele continuar pressionado.
 */
suspend fun PointerScope.trackStylusGesture(handler: PointerGestureHandler) {
    val down = awaitDown(true, PointerPass.Initial)
    if (down.type != 3 && down.type != 4) return
    // The high 32 bits of boundsSize hold the width and the low 32 bits hold the height.
    val inBounds = down.position.x >= 0f &&
        down.position.x < (owner.boundsSize shr 32).toInt() &&
        down.position.y >= 0f &&
        down.position.y < (owner.boundsSize and 0xffffffffL).toInt()
    // A touch outside the bounds is read in the Main pass unless the handler intercepts
    // everything.
    val pass = if (!handler.interceptAll && !inBounds) PointerPass.Main else PointerPass.Initial
    while (true) {
        val change = awaitEvent(pass).changes
            .firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
        // The timeout counts from the initial touch, not from the last move.
        if (change.uptimeMillis - down.uptimeMillis >= touchConfig().gestureTimeoutMillis()) return
        if ((change.position - down.position).distance() > touchConfig().touchSlop()) {
            if (!handler.shouldStart()) return
            change.consume()
            break
        }
    }
    // After the gesture starts, every further change of this pointer is consumed until it is
    // released.
    while (true) {
        val change = awaitEvent(PointerPass.Initial).changes
            .firstOrNull { !it.isConsumed && it.id == down.id && it.pressed } ?: return
        change.consume()
    }
}
