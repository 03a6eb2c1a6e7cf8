/* Stand-in for compose-foundation's ScrollableState and animateScrollBy: the scroll is applied at once, nothing is animated or drawn. */
package androidx.compose.foundation.gestures

/** Something that scrolls by a delta in pixels and reports how much of it was used. */
interface ScrollableState {
    fun dispatchRawDelta(delta: Float): Float
}

/** Scrolls [this] by [value] pixels and returns the distance actually scrolled. */
suspend fun ScrollableState.animateScrollBy(value: Float): Float = dispatchRawDelta(value)
