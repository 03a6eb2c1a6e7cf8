/*
 * Measures child views of a LayoutManager along one axis, using horizontal or vertical edges
 * according to orientation. getStart and getEnd widen the view's edges by the Rect b in its
 * RecyclerLayoutParams and by its margins. getPaddingStart and getSpaceRemaining read the
 * manager's padding and size for the same axis.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;

public final class ItemBoundsHelper {
    // 0 measures along the horizontal axis, any other value along the vertical axis
    public final int orientation;
    public final LayoutManager layoutManager;
    public ItemBoundsHelper(LayoutManager manager, int orientation) {
        this.orientation = orientation;
        this.layoutManager = manager;
    }

    public final int getEnd(View view) {
        switch (this.orientation) {
            case 0:
                // Every child must carry RecyclerLayoutParams layout params, or the cast throws ClassCastException.
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                // getLayoutParams is called twice; both calls return the same params object, so
                // rect and params come from one set.
                Rect rect = ((RecyclerLayoutParams) view.getLayoutParams()).b;
                // Only throws NullPointerException when layoutManager is null; the result is not
                // used.
                this.layoutManager.getClass();
                // For example, right 200 with rect.right 4 and rightMargin 8 gives 212.
                return view.getRight() + rect.right + params.rightMargin;
            default:
                RecyclerLayoutParams params2 = (RecyclerLayoutParams) view.getLayoutParams();
                Rect rect2 = ((RecyclerLayoutParams) view.getLayoutParams()).b;
                this.layoutManager.getClass();
                return view.getBottom() + rect2.bottom + params2.bottomMargin;
        }
    }

    public final int getPaddingStart() {
        switch (this.orientation) {
            case 0:
                // Start padding comes from z() when horizontal and from B() when vertical.
                return this.layoutManager.z();
            default:
                return this.layoutManager.B();
        }
    }

    public final int getSpaceRemaining() {
        switch (this.orientation) {
            case 0:
                LayoutManager manager = this.layoutManager;
                // For example, m 1080 and A() 32 give 1048; only A() is subtracted from m here.
                return manager.m - manager.A();
            default:
                LayoutManager manager2 = this.layoutManager;
                return manager2.n - manager2.y();
        }
    }

    public final int getStart(View view) {
        switch (this.orientation) {
            case 0:
                RecyclerLayoutParams params = (RecyclerLayoutParams) view.getLayoutParams();
                Rect rect = ((RecyclerLayoutParams) view.getLayoutParams()).b;
                this.layoutManager.getClass();
                // For example, left 100 with rect.left 4 and leftMargin 8 gives 88, so getEnd
                // minus getStart covers the rect insets and both margins.
                return view.getLeft() - rect.left - params.leftMargin;
            default:
                RecyclerLayoutParams params2 = (RecyclerLayoutParams) view.getLayoutParams();
                Rect rect2 = ((RecyclerLayoutParams) view.getLayoutParams()).b;
                this.layoutManager.getClass();
                return view.getTop() - rect2.top - params2.topMargin;
        }
    }
}
