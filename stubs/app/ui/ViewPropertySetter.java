/*
 * Stand-in for the view modifier base of an unidentified library copied into the first commit
 * (MediaDefaults builds one with kind 1; GestureExclusionModifier extends it); no registry
 * serves it. It keeps its kind, and the base sets no gesture exclusion rects on the view.
 */
package app.ui;

import android.view.View;

public class ViewPropertySetter {
    public final int kind;

    public ViewPropertySetter(int kind) {
        this.kind = kind;
    }

    public void applyExclusionRects(View view, int width, int height) {
    }

    /* The library copies' name for okio's Path.Companion.get(String) (toPath), handed on to it. */
    public static FsPath fromString(String path) {
        return new FsPath(okio.Path.get(path));
    }
}
