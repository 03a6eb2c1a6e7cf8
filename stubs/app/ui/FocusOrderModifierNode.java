/*
 * Stand-in for Compose's FocusGroupPropertiesNode of an embedded Android view (compose-ui
 * viewinterop): the embedded view, the host that owns the node and the child that last held focus.
 */
package app.ui;

import android.view.View;

public final class FocusOrderModifierNode {
    public final View view;
    public final FocusHostView owner;
    public View lastFocusedChild;

    public FocusOrderModifierNode(View view, FocusHostView owner) {
        this.view = view;
        this.owner = owner;
    }
}
