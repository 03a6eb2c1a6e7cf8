/* Stand-in for Compose's requireOwner (compose-ui DelegatableNode): the host view a focus node is attached to. */
package app.ui;

public final class NodeOwners {
    private NodeOwners() {
    }

    public static Object requireOwner(FocusOrderModifierNode node) {
        if (node.owner == null) {
            throw new IllegalStateException("The node is not attached to a host view");
        }
        return node.owner;
    }
}
