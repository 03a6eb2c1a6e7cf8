/*
 * Holds a SourceRef and a text string as a ContentRef.
 */
package app.ui;

public final class TextRef implements ContentRef {
    public final SourceRef source;
    public final String text;

    public TextRef(SourceRef source, int i, int i2, String str) {
        this.source = source;
        this.text = str;
    }
}
