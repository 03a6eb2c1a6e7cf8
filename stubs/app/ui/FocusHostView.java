/*
 * Stand-in for Compose's AndroidComposeView as a focus host (compose-ui platform): a view group that
 * keeps the callbacks waiting for the next layout, the focused node and the focus owner.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class FocusHostView extends ViewGroup {
    public final List pendingCallbacks = new ArrayList();
    public FocusedNode focusedNode;
    public final FocusOwner focusOwner = new FocusOwner();

    public FocusHostView(Context context) {
        super(context);
    }

    public FocusedNode findFocusedNode() {
        return focusedNode;
    }

    public FocusOwner getFocusOwner() {
        return focusOwner;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
