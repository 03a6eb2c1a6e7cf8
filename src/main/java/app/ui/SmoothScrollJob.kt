package app.ui

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy

/** Animates a scroll of [state] by the negated [totalDpy]. */
suspend fun smoothScrollJob(state: ScrollableState, totalDpy: Float) {
    // A positive totalDpy scrolls content backwards, since the sign is flipped.
    state.animateScrollBy(-totalDpy)
}
