package app.ui

import kotlinx.coroutines.delay

/** Espera 16 ms e entrega o nanoTime atual a [onFrame]. */
suspend fun <R> frameNanos(onFrame: (Long) -> R): R {
    // The fixed 16 ms delay stands in for one frame at about 60 Hz.
    delay(16L)
    return onFrame(System.nanoTime())
}
