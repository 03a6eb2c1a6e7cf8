/* Stand-in for Compose's TextLayoutInput: what a text layout was made from. */
package app.ui;

import java.util.List;

/**
 * Compose's TextLayoutInput compares its fields in equals; this stub keeps identity equality.
 */
public final class TextLayoutInput {
    public final AnnotatedString a;
    public final TextStyle b;
    public final List c;
    public final int d;
    public final boolean e;
    public final int f;
    public final DensityConverter g;
    public final LayoutDirection h;
    public final FontResolver i;
    public final long j;

    public TextLayoutInput(AnnotatedString text, TextStyle style, List placeholders, int maxLines, boolean softWrap, int overflow, DensityConverter density, LayoutDirection layoutDirection,
            FontResolver fontFamilyResolver, long constraints) {
        this.a = text;
        this.b = style;
        this.c = placeholders;
        this.d = maxLines;
        this.e = softWrap;
        this.f = overflow;
        this.g = density;
        this.h = layoutDirection;
        this.i = fontFamilyResolver;
        this.j = constraints;
    }
}
