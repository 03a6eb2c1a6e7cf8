/* Stand-in for Compose's shape set (Shapes) as PlayerDefaults2 names it: one shared set. */
package app.ui;

public final class Shapes {
    public static final Shapes INSTANCE = new Shapes();

    private Shapes() {
    }
}
