/* Stand-in for Compose's Arrangement object (compose-foundation layout). */
package app.ui;

public final class Arrangements {
    /**
     * One type serves all three, where Compose types Top as Vertical and Start as Horizontal.
     */
    public static final SpacedArrangement top = new SpacedArrangement("Top", 0f);
    public static final SpacedArrangement start = new SpacedArrangement("Start", 0f);
    public static final SpacedArrangement center = new SpacedArrangement("Center", 0f);

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space.dp). */
    public static SpacedArrangement spacedBy(float space) {
        return new SpacedArrangement("SpacedBy", space);
    }
}
