/*
 * ReplacementSpan that reserves space in a line and draws nothing. getSize records the paint's
 * font metrics, marks the span as laid out and widens the caller's font metrics so the line can
 * hold the placeholder height. The metric and size getters throw until getSize has run once.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class PlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int widthPx;
    public int heightPx;
    public boolean isLaidOut;

    /**
     * Throws if read before the first getSize call has set fontMetrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    /**
     * Valid only after getSize; before that it throws IllegalStateException.
     */
    public final int getHeightPx() {
        if (this.isLaidOut) {
            return this.heightPx;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        this.isLaidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Ascent is negative above the baseline, so descent must exceed it; equal or inverted
        // values mean a non-positive line height and fall through to the exception below.
        if (getFontMetrics().descent > getFontMetrics().ascent) {
            this.widthPx = (int) ((float) Math.ceil(0.0f));
            this.heightPx = (int) ((float) Math.ceil(0.0f));
            // The caller's metrics are optional; when given, they start from the paint's ascent,
            // descent and leading.
            if (fontMetricsInt != null) {
                fontMetricsInt.ascent = getFontMetrics().ascent;
                fontMetricsInt.descent = getFontMetrics().descent;
                fontMetricsInt.leading = getFontMetrics().leading;
                // make room for the placeholder height above the baseline
                if (fontMetricsInt.ascent > (-getHeightPx())) {
                    fontMetricsInt.ascent = -getHeightPx();
                }
                // top and bottom are widened so they never sit inside the adjusted ascent and
                // descent; for example, a paint top of -12 with ascent -20 gives top -20.
                fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
                fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
            }
            if (!this.isLaidOut) {
                throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
            }
            return this.widthPx;
        }
        throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
    }
}
