/*
 * Stand-in for Compose's MultiParagraphLayoutCache (compose-foundation text):
 * the text and settings a layout is made from (a..h), the density (k), the cached intrinsics (l)
 * and layout (n), and the last min/max height markers (o, p; -1 when none). Nothing is measured
 * here; c sets the density and drops what was cached under another one.
 */
package app.ui;

import java.util.List;

public final class MultiParagraphLayoutCache {
    public AnnotatedString a;
    public TextStyle b;
    public FontResolver c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public List h;
    public DensityConverter k;
    public Object l;
    public TextLayoutResultData n;
    public int o = -1;
    public int p = -1;

    public MultiParagraphLayoutCache(AnnotatedString text, TextStyle style, FontResolver fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders) {
        this.a = text;
        this.b = style;
        this.c = fontFamilyResolver;
        this.d = overflow;
        this.e = softWrap;
        this.f = maxLines;
        this.g = minLines;
        this.h = placeholders;
    }

    public void c(DensityConverter density) {
        if (density != k) {
            k = density;
            l = null;
            n = null;
            o = -1;
            p = -1;
        }
    }
}
