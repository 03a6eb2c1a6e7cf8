/* Stand-in for RecyclerView's LayoutManager (not served here): u() is the number of child views and C a child's position in the list. */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewPosition {
    public final ViewGroup list;

    public ViewPosition(ViewGroup list) {
        this.list = list;
    }

    public int u() {
        return list.getChildCount();
    }

    /** The view's index among its parent's children, -1 when it is not attached. */
    public static int C(View view) {
        return view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).indexOfChild(view) : -1;
    }
}
