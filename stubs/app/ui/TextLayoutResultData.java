/*
 * Stand-in for Compose's TextLayoutResult (compose-ui text, not served here): a is the layout's
 * input (a.a.a its text), b the paragraphs, c the packed size; b(offset) is the box of the
 * character at that offset.
 */
package app.ui;

public final class TextLayoutResultData {
    public final TextLayoutInput a;
    public final MultiParagraph b;
    public final long c;

    public TextLayoutResultData(TextLayoutInput a, MultiParagraph b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public Rect2 b(int offset) {
        return b.boxes.get(offset);
    }
}
