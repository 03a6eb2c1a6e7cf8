/*
 * Stand-in for compose-foundation's TextFieldSelectionManager: the selection of a text field and
 * its handle state. Nothing is selected on screen; text is not laid out, so a position maps to the
 * end of the text, as one past the last line does.
 */
package app.ui;

public class SelectionRegistry {
    public TextValue value;
    public SelectionHandleState handleState = SelectionHandleState.None;

    public void setHandleState(SelectionHandleState state) {
        handleState = state;
    }

    /**
     * updateSelection: a new selection starts at the position's offset, otherwise the dragged end
     * (the start handle's or the end's) moves there; the adjuster may widen it. The manager keeps
     * the value with that selection; the result is the selection as a packed TextRange.
     */
    public static long applySelection(SelectionRegistry manager, TextValue value, long position, boolean isStartOfSelection,
            boolean isStartHandle, SelectionAdjuster adjuster, boolean isTouchBasedSelection) {
        int offset = value.text.text.length();
        int start = isStartOfSelection || isStartHandle ? offset : value.selection.start;
        int end = isStartOfSelection || !isStartHandle ? offset : value.selection.end;
        long range = adjuster.adjust(value, ((long) start << 32) | (end & 0xFFFFFFFFL));
        manager.value = new TextValue(value.text, new TextRangeValue((int) (range >> 32), (int) range));
        return range;
    }
}
