/*
 * Keeps a tree node's data together with the ids of those children, taken from
 * TreeNode.childrenOf(node, 4), that the filter contains.
 */
package app.ui;

import java.util.List;

public final class FilteredFormatList {
    public final NodeData format;
    public final MutableIdSet filtered;

    public FilteredFormatList(TreeNode node, IdSet filter) {
        this.format = node.data;
        int[] emptyInts = EmptyArrays.EMPTY_INTS;
        this.filtered = new MutableIdSet();
        List children = TreeNode.childrenOf(node, 4);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            // Children absent from the filter are skipped, so an empty filter leaves filtered
            // empty.
            if (filter.contains(child.id)) {
                this.filtered.add(child.id);
            }
        }
    }
}
