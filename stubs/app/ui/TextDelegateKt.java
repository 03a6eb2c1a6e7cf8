/* Stand-in for Compose's TextDelegateKt (compose-foundation): computeSizeForDefaultText gives the size of the default text, one "H" measured with the given font, packed as width and height ints. */
package app.ui;

import android.graphics.Paint;
import android.graphics.Typeface;

public final class TextDelegateKt {
    private TextDelegateKt() {
    }

    public static long computeSizeForDefaultText(float fontSize, float density, Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize * density);
        paint.setTypeface(typeface);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = (int) Math.ceil(paint.measureText("H"));
        int height = (int) Math.ceil(metrics.descent - metrics.ascent);
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
