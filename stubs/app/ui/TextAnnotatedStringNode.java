/*
 * Stand-in for Compose's TextAnnotatedStringNode (compose-foundation text):
 * the text (x_3), style (y), font resolver (z), overflow (B), soft wrap (C), max and min lines (D,
 * E), placeholders (F), the substitution callback (H) and the substitution (L); t0 is its layout
 * cache, made from those on first use.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public class TextAnnotatedStringNode {
    public AnnotatedString x_3;
    public TextStyle y;
    public FontResolver z;
    public int B;
    public boolean C;
    public int D;
    public int E;
    public List F;
    public Function1 H;
    public TextSubstitutionValue L;
    private MultiParagraphLayoutCache layoutCache;

    public MultiParagraphLayoutCache t0() {
        if (layoutCache == null) {
            layoutCache = new MultiParagraphLayoutCache(x_3, y, z, B, C, D, E, F);
        }
        return layoutCache;
    }
}
