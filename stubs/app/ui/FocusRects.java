/* Stand-in for Compose's focus-rect helper (compose-ui FocusInteropUtils): a focused node's bounds as an Android Rect. */
package app.ui;

import android.graphics.Rect;

public final class FocusRects {
    private FocusRects() {
    }

    public static Rect toRect(FocusedNode node) {
        return node.bounds == null ? null : new Rect(node.bounds);
    }
}
