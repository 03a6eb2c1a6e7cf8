/*
 * Stand-in for compose-foundation's isItemVisible of a lazy list's scroll animation: whether the
 * item is among the laid-out ones of the list state (the public "measurer", a TextLayout2, of the
 * line metrics given).
 */
package app.ui;

public final class RangeChecks {
    private RangeChecks() {
    }

    static TextLayout2 stateOf(Object metrics) {
        try {
            return (TextLayout2) metrics.getClass().getField("measurer").get(metrics);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no list state in " + metrics, e);
        }
    }

    public static boolean isBeyond(Object metrics, int index) {
        for (LineInfo item : stateOf(metrics).getLayoutInfo().visibleItems) {
            if (item.index == index) {
                return true;
            }
        }
        return false;
    }
}
