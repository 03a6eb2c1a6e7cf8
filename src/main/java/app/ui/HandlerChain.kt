/*
 * Holds attachable items and passes a rectangle to each one in turn, in insertion order.
 */
package app.ui

import androidx.compose.runtime.collection.mutableVectorOf

class HandlerChain {
    @JvmField val handlers = mutableVectorOf<AttachableItem>()

    suspend fun runAll(rect: Rect2) {
        handlers.forEach { it.handle(rect) }
    }
}
