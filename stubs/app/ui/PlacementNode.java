/* Stand-in for Compose's LayoutAwareModifierNode (compose-ui node): onPlaced is E, onRemeasured(size) is z. Nothing is laid out, so nothing calls them. */
package app.ui;

public interface PlacementNode {
    void E(PlacedLayout layout);

    void z(long size);
}
