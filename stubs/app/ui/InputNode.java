/* Stand-in for Compose's Modifier.Node (compose-ui): the base of the modifier nodes. Nothing is attached, measured or drawn. */
package app.ui;

public abstract class InputNode {
    /** Modifier.Node.node: the node itself (a delegating node would name its delegate). */
    public final InputNode node = this;
    /** The kinds of node this is (Compose's NodeKind bits). */
    public int kindSet;
}
