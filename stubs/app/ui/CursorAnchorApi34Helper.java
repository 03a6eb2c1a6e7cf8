/* Stand-in for compose-foundation's CursorAnchorInfoApi34Helper: the bounds of the visible text lines for Android 14 and later. */
package app.ui;

import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorApi34Helper {
    private CursorAnchorApi34Helper() {
    }

    /** Adds each laid-out line that meets the visible area (the stand-in lays out no lines). */
    public static CursorAnchorInfo.Builder addVisibleLineBounds(CursorAnchorInfo.Builder builder, TextLayoutResult result, Rect2 visible) {
        for (Rect2 line : result.lineBounds) {
            if (line.right > visible.left && line.left < visible.right && line.bottom > visible.top && line.top < visible.bottom) {
                builder.addVisibleLineBounds(line.left, line.top, line.right, line.bottom);
            }
        }
        return builder;
    }
}
