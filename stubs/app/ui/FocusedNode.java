/* Stand-in for Compose's FocusTargetNode (compose-ui focus): the focused node and its bounds in the host view. */
package app.ui;

import android.graphics.Rect;

public final class FocusedNode {
    public final Rect bounds;

    public FocusedNode(Rect bounds) {
        this.bounds = bounds;
    }
}
