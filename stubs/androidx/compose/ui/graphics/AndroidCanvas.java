/* Stand-in for Compose's AndroidCanvas: a Compose canvas over an android.graphics.Canvas (field a). */
package androidx.compose.ui.graphics;

import android.graphics.Canvas;

public final class AndroidCanvas implements app.ui.LayerCanvas {
    public Canvas a;

    public AndroidCanvas(Canvas canvas) {
        this.a = canvas;
    }
}
