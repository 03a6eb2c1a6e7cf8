/* Stand-in for Compose's SemanticsNode: an id, its configuration and its children. */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class TreeNode {
    public final int id;
    public final NodeData data;
    /** The configuration under the name other copies read. */
    public final NodeData config;
    public final List<TreeNode> children = new ArrayList<>();

    public TreeNode(int id, NodeData data) {
        this.id = id;
        this.data = data;
        this.config = data;
    }

    /** The node's children (the flags choose which kinds Compose includes; the stand-in keeps one kind). */
    public static List<TreeNode> childrenOf(TreeNode node, int flags) {
        return node.children;
    }
}
