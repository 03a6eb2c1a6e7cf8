/*
 * Stand-in for Compose's Paragraph(...) (compose-ui text) as min-lines sizing uses it: the text is
 * laid out with Android's StaticLayout at the constraints' max width, and the paragraph's extent
 * across its lines (its height) is what getWidth() reports to the caller.
 */
package app.ui;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

public final class TextLayoutBuilder {
    private TextLayoutBuilder() {
    }

    public static Paragraph build(String text, TextStyle style, long constraints, Density density, FontScale fonts, int maxLines, int flags) {
        int width = ConstraintsOps.hasBoundedWidth(constraints) ? ConstraintsOps.maxWidth(constraints) : 0xFFFE;
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), new TextPaint(), Math.max(1, width))
                .setMaxLines(maxLines).setAlignment(Layout.Alignment.ALIGN_NORMAL).build();
        return new Paragraph(layout.getHeight());
    }

    public static final class Paragraph {
        private final float extent;

        Paragraph(float extent) {
            this.extent = extent;
        }

        public float getWidth() {
            return extent;
        }
    }
}
