/* Stand-in for Compose's TextFieldValue (compose-ui text input): the text and its selection. */
package app.ui;

public final class TextValue {
    public final AnnotatedText text;
    public final TextRangeValue selection;

    public TextValue(AnnotatedText text, TextRangeValue selection) {
        this.text = text;
        this.selection = selection;
    }

    /** copy(text, selection); the mask names the arguments that keep their old value. */
    public static TextValue copy(TextValue value, AnnotatedText text, TextRangeValue selection, int mask) {
        return new TextValue((mask & 1) != 0 ? value.text : text, (mask & 2) != 0 ? value.selection : selection);
    }
}
