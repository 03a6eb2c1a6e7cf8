/* Stand-in for RecyclerView.LayoutParams (androidx.recyclerview): margins plus the decoration insets (b) of a row. */
package app.ui;

import android.graphics.Rect;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect b = new Rect();

    public RecyclerLayoutParams(int width, int height) {
        super(width, height);
    }
}
