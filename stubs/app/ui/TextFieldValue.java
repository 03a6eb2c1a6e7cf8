/* Stand-in for Compose's TextFieldValue (compose-ui text input): the text, the selection and the composing range. */
package app.ui;

public final class TextFieldValue {
    public final AnnotatedText annotatedString;
    /** Packed TextRange: start in the high 32 bits, end in the low ones. */
    public final long selection;
    /** The composing range; null when nothing is being composed. */
    public final TextRange composition;

    public TextFieldValue(AnnotatedText annotatedString, long selection, TextRange composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }
}
