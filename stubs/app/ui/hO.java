/* Stand-in: the code's short name for Compose's layout and draw invalidation (invalidateMeasurement, F; invalidateDraw, E). Nothing is measured or drawn here, so there is nothing to redo. */
package app.ui;

public final class hO {
    private hO() {
    }

    public static void F(Object node) {
    }

    public static void E(Object node) {
    }
}
