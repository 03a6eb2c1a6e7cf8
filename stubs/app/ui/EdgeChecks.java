/* Stand-in for compose-foundation's isOvershot of a lazy list's scroll animation: whether the first visible item has passed the target. */
package app.ui;

public final class EdgeChecks {
    private EdgeChecks() {
    }

    public static boolean isAtEdge(boolean forward, Object metrics, int index) {
        int first = RangeChecks.stateOf(metrics).firstVisibleItemIndex;
        return forward ? first > index : first < index;
    }
}
