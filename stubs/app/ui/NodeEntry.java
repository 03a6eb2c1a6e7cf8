/* Stand-in for Compose's SemanticsNodeWithAdjustedBounds: one entry of the current semantics nodes by id. */
package app.ui;

public class NodeEntry {
    public final SemanticsItem node;

    public NodeEntry(SemanticsItem node) {
        this.node = node;
    }
}
