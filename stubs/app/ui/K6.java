/* Stand-in: the code's short names for Compose's Arrangement values (Arrangements). */
package app.ui;

public final class K6 {
    public static final SpacedArrangement c = Arrangements.top;

    private K6() {
    }

    public static SpacedArrangement g(float space) {
        return Arrangements.spacedBy(space);
    }
}
