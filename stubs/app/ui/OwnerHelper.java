/* Stand-in for Compose's LayoutNode.requireOwner. */
package app.ui;

public final class OwnerHelper {
    private OwnerHelper() {
    }

    public static Object owner(LayoutNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("LayoutNode should be attached to an owner");
        }
        return node.owner;
    }
}
