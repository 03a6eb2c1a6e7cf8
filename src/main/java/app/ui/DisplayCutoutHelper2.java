/*
 * Static one-line wrappers over android.view.DisplayCutout that create a cutout and read its
 * bounding rectangles and its four safe insets, each forwarded straight to the platform.
 */
package app.ui;

import android.graphics.Rect;
import android.view.DisplayCutout;

import java.util.List;

public abstract class DisplayCutoutHelper2 {
    /**
     * rect gives the safe insets and boundingRects the cut-out areas, in the order the platform
     * constructor takes them.
     */
    public static DisplayCutout create(Rect rect, List<Rect> boundingRects) {
        return new DisplayCutout(rect, boundingRects);
    }

    public static List<Rect> getBoundingRects(DisplayCutout cutout) {
        return cutout.getBoundingRects();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}
