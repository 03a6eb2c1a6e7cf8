/*
 * Stand-in for compose-foundation's fling of a ScrollableState: nothing is animated, the velocity's
 * x is handed to the state as one scroll delta and what it did not use is returned as a packed velocity.
 */
package androidx.compose.foundation.gestures;

import app.ui.ConstraintsFactory;
import app.ui.Offsets;

public final class a {
    private a() {
    }

    public static long a(ScrollableState state, long velocity) {
        float x = Offsets.x(velocity);
        return ConstraintsFactory.pack(x - state.dispatchRawDelta(x), Offsets.y(velocity));
    }
}
