/* Stand-in for Compose's layout and draw invalidation (invalidateMeasurement and invalidateDraw). Nothing is measured or drawn here, so there is nothing to redo. */
package app.ui;

public final class LayoutAndDrawInvalidation {
    private LayoutAndDrawInvalidation() {
    }

    public static void invalidateMeasurement(Object node) {
    }

    public static void invalidateDraw(Object node) {
    }
}
