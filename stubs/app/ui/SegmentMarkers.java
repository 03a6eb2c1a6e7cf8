/* Stand-in for kotlinx.coroutines' CLOSED marker of its concurrent linked list (private in the library). */
package app.ui;

import kotlinx.coroutines.internal.Symbol;

public final class SegmentMarkers {
    public static final Object CLOSED = new Symbol("CLOSED");

    private SegmentMarkers() {
    }
}
