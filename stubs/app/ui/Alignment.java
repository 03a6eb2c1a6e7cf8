/* Stand-in: the code's second name for Compose's Arrangement (Arrangements): spacedBy and top. */
package app.ui;

public final class Alignment {
    public static final SpacedArrangement top = Arrangements.top;

    private Alignment() {
    }

    public static SpacedArrangement spacedBy(float space) {
        return Arrangements.spacedBy(space);
    }
}
