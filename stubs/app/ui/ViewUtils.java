/* Stand-in for Compose's requireView (compose-ui node): the Android view that hosts a node. */
package app.ui;

import android.view.View;

public final class ViewUtils {
    private ViewUtils() {
    }

    public static View hostView(PressableNode node) {
        if (node.hostView == null) {
            throw new IllegalStateException("Cannot get View because the Modifier node is not currently attached.");
        }
        return node.hostView;
    }
}
