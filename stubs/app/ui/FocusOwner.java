/* Stand-in for Compose's FocusOwner (compose-ui focus): keeps the bounds of the focused node, null when none. */
package app.ui;

import android.graphics.Rect;

public final class FocusOwner {
    public Rect focusedRect;
}
