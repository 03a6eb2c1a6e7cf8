/* Stand-in for Compose's AndroidParagraphIntrinsics (compose-ui text): a paragraph's text and style; nothing is measured. */
package app.ui;

import java.util.List;

public final class TextParagraphIntrinsics {
    public final String text;
    public final TextStyle style;
    public final List spanStyles;
    public final List placeholders;
    public final FontResolver fontResolver;
    public final Density density;

    /**
     * Stores the arguments only; Compose's class also builds its styled text and paint here.
     */
    public TextParagraphIntrinsics(String text, TextStyle style, List spanStyles, List placeholders, FontResolver fontResolver, Density density) {
        this.text = text;
        this.style = style;
        this.spanStyles = spanStyles;
        this.placeholders = placeholders;
        this.fontResolver = fontResolver;
        this.density = density;
    }
}
