/* Stand-in for Compose's size of the default text (compose-foundation): one "H" measured with the given font, packed as width and height ints. */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class gg0 {
    private gg0() {
    }

    public static long b(float fontSize, float density, Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize * density);
        paint.setTypeface(typeface);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText("H"));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
