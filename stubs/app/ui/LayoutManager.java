/*
 * Stand-in for RecyclerView.LayoutManager (androidx.recyclerview) as the orientation helper copy
 * reads it: the width (m) and height (n) and the paddings left (z), top (B), right (A) and bottom
 * (y) of the list view it lays out.
 */
package app.ui;

import android.view.View;

public class LayoutManager {
    public final View list;
    public int m;
    public int n;

    public LayoutManager(View list) {
        this.list = list;
        this.m = list.getWidth();
        this.n = list.getHeight();
    }

    public int z() {
        return list.getPaddingLeft();
    }

    public int B() {
        return list.getPaddingTop();
    }

    public int A() {
        return list.getPaddingRight();
    }

    public int y() {
        return list.getPaddingBottom();
    }
}
