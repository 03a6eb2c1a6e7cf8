/* Stand-in for a Compose modifier node whose semantics node (TreeNode) the copies read. */
package app.ui;

public class NodeOwner {
    public TreeNode node;
}
