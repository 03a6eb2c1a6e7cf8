/* Stand-in: the code's second name for Compose's Arrangement values (Arrangements). */
package app.ui;

public final class FlowLayout {
    public static final SpacedArrangement top = Arrangements.top;

    private FlowLayout() {
    }
}
