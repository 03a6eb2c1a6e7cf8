/*
 * Stand-in for RecyclerView's vertical OrientationHelper (not served here): e(view) and b(view) are
 * a child's top and bottom, k() the list's top padding and l() the height between its paddings.
 */
package app.ui;

import android.view.View;

public final class OrientationHelper {
    public final View list;

    public OrientationHelper(View list) {
        this.list = list;
    }

    public int e(View view) {
        return view.getTop();
    }

    public int b(View view) {
        return view.getBottom();
    }

    public int k() {
        return list.getPaddingTop();
    }

    public int l() {
        return list.getHeight() - list.getPaddingTop() - list.getPaddingBottom();
    }
}
