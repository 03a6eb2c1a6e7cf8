/* Stand-in for Compose's SemanticsProperties keys that semantics blocks of the copies set. */
package app.ui;

public final class DrawKey {
    /** InvisibleToUser. */
    public static final PropertyKey markedKey = new PropertyKey("InvisibleToUser");
    /** IsTraversalGroup. */
    public static final PropertyKey flaggedKey = new PropertyKey("IsTraversalGroup");
    /** LiveRegion. */
    public static final PropertyKey modeKey = new PropertyKey("LiveRegion");

    private DrawKey() {
    }
}
