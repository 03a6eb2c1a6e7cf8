/*
 * Immutable holder pairing a UI node with placed and attached flags fixed at construction.
 */
package app.ui;

public final class LayoutInfo2 {
    public final UiNode node;
    public final boolean isPlaced;
    public final boolean isAttached;

    public LayoutInfo2(UiNode layoutNode, boolean z, boolean z2) {
        this.node = layoutNode;
        this.isPlaced = z;
        this.isAttached = z2;
    }
}
