/* Stand-in for Compose's node helpers (compose-ui DelegatableNode): invalidation, ancestor lookup and the node queue. */
package app.ui;

public final class NodeUtils {
    private NodeUtils() {
    }

    /** Marks the node to be drawn again. */
    public static void refresh(InteractionOwner owner) {
        owner.invalidated = true;
    }

    /** The layout node the clickable node sits on; null when it has none. */
    public static LayoutTreeNode layoutTreeNodeOf(PressableNode node) {
        return node.layoutNode;
    }

    /** Takes the last node off the queue; null when there is none. */
    public static UiNode pop(FaList<UiNode> queue) {
        return queue == null || queue.size == 0 ? null : queue.removeLast();
    }
}
