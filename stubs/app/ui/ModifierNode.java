/*
 * Stand-in for Compose's Modifier.Node (compose-ui) with attach and detach callbacks and a
 * bring-into-view request. Nothing is laid out or scrolled: a request is kept as the last one.
 */
package app.ui;

public abstract class ModifierNode extends InputNode {
    public Rect2 lastRequest;

    public boolean shouldAutoInvalidate() {
        return true;
    }

    public void onAttach() {
    }

    public void onDetach() {
    }

    /** Asks for the given area of this node to be brought into view. */
    public void handle(Rect2 rect) {
        lastRequest = rect;
    }
}
