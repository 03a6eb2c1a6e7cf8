/* Stand-in for Compose's AndroidPaint: a Compose paint over an android.graphics.Paint (field paint). */
package app.ui;

import android.graphics.Paint;

public final class PaintBuilder {
    public final Object paint;

    public PaintBuilder(Paint paint) {
        this.paint = paint;
    }

    /** The colour as 0xAARRGGBB. */
    public void setColor(long color) {
        ((Paint) paint).setColor((int) color);
    }

    /** PaintingStyle: 0 fill, 1 stroke. */
    public void setStyle(int style) {
        ((Paint) paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }
}
