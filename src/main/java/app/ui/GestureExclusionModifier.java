/*
 * Excludes a view's whole width-by-height area from system gestures, setting this one rectangle as
 * the view's exclusion list.
 */
package app.ui;

import android.graphics.Rect;
import android.view.View;
import kotlin.collections.CollectionsKt;

public final class GestureExclusionModifier extends ViewPropertySetter {
    public GestureExclusionModifier(int kind) {
        super(kind);
    }

    @Override
    public final void applyExclusionRects(View view, int width, int height) {
        view.setSystemGestureExclusionRects(CollectionsKt.listOf(new Rect[]{new Rect(0, 0, width, height)}));
    }
}
