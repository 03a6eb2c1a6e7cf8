/* Stand-in for Compose's LayoutNode (compose-ui node) as a tree: its modifier chain and its parent. */
package app.ui;

public class LayoutTreeNode {
    public final Chain nodes = new Chain();
    public LayoutTreeNode parent;

    public LayoutTreeNode parentNode() {
        return parent;
    }

    /** The first and last node of the modifier chain. */
    public static final class Chain {
        public Object head;
        public Object tail;
    }
}
