/* Stand-in for Compose's TextFieldPreparedSelection (compose-foundation text): the text and selection a key command edits. */
package app.ui;

public final class TextSelectionEditor {
    public AnnotatedText text;
    public TextRangeValue selection;

    public TextSelectionEditor(TextValue value, OffsetMapping offsetMapping, LayoutResultProxy layoutResult, SelectionState state) {
        this.text = value.text;
        this.selection = value.selection;
    }
}
