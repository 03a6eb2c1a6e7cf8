/* Stand-in for Compose's LayoutNode as its coordinators read it: owner, density, direction and layout delegate. Nothing is laid out. */
package app.ui;

public class LayoutNode {
    public Object owner;
    public float density = 1f;
    public float fontScale = 1f;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public final Delegate layoutDelegate = new Delegate();
    public boolean needsRelayout;

    /** Compose's LayoutNodeLayoutDelegate: the lookahead pass, when there is one. */
    public static final class Delegate {
        public LookaheadPassDelegate lookaheadPassDelegate;
    }
}
