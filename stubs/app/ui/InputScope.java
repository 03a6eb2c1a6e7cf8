/*
 * Stand-in for Compose's PointerInputScope (compose-ui input pointer): the size of the input area and
 * the layout node's touch settings. Compose is not rebuilt: the host sends no pointer input.
 */
package app.ui;

import android.view.ViewConfiguration;

public final class InputScope {
    /** Width in the high 32 bits, height in the low 32 bits. */
    public long boundsSize;
    /** The gesture loops and handlers set on this input area. */
    public final java.util.List<Object> handlers = new java.util.ArrayList<>();
    private final Node node;

    public InputScope(ViewConfiguration settings) {
        this.node = new Node(settings);
    }

    public Node layoutNode() {
        return node;
    }

    /** The layout node the input area belongs to. */
    public static final class Node {
        public final ViewConfiguration settings;

        Node(ViewConfiguration settings) {
            this.settings = settings;
        }
    }
}
