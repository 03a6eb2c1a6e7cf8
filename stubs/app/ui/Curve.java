/* Stand-in for compose-foundation's ScrollScope as a lazy list's scroll animation uses it: scrolls by a delta and returns what was used. */
package app.ui;

import androidx.compose.foundation.gestures.ScrollableState;

public class Curve {
    public final ScrollableState state;

    public Curve(ScrollableState state) {
        this.state = state;
    }

    public float apply(float delta) {
        return state.dispatchRawDelta(delta);
    }
}
