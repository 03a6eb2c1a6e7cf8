/* Stand-in for Compose text's StaticLayoutParams (compose-ui text android): the values a StaticLayout is built from. */
package app.ui;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Compose's own StaticLayoutParams also carries the start offset, line spacing, justification,
 * break strategy, hyphenation and indents; this stub keeps none of them.
 */
public final class StaticLayoutParams {
    public final CharSequence text;
    public final int end;
    public final TextPaint paint;
    public final int width;
    public final Layout.Alignment alignment;
    public final TextDirectionHeuristic textDirection;
    public final boolean includePad;
    public final TextUtils.TruncateAt ellipsize;
    public final int ellipsizedWidth;
    public final int maxLines;

    public StaticLayoutParams(CharSequence text, int end, TextPaint paint, int width, Layout.Alignment alignment,
            TextDirectionHeuristic textDirection, boolean includePad, TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth, int maxLines) {
        this.text = text;
        this.end = end;
        this.paint = paint;
        this.width = width;
        this.alignment = alignment;
        this.textDirection = textDirection;
        this.includePad = includePad;
        this.ellipsize = ellipsize;
        this.ellipsizedWidth = ellipsizedWidth;
        this.maxLines = maxLines;
    }
}
