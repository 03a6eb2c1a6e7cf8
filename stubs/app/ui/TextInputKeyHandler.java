/*
 * Stand-in for Compose's TextFieldKeyInput (compose-foundation text): the text field's value and
 * the state its hardware keys act on; typed text is applied here and handed to onValueChange.
 */
package app.ui;

import android.view.KeyEvent;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class TextInputKeyHandler {
    public final DeadKeyCombiner deadKeyCombiner = new DeadKeyCombiner();
    public final SelectionState selectionState = new SelectionState();
    public final boolean editable;
    public final KeyMapping keyMapping = new KeyMapping();
    public final TextState textState = new TextState();
    public TextValue value;
    public final OffsetMapping offsetMapping = new OffsetMapping();
    public final UndoTracker undoTracker;
    public final Function1 onValueChange;

    public TextInputKeyHandler(TextValue value, boolean editable, UndoTracker undoTracker, Function1 onValueChange) {
        this.value = value;
        this.editable = editable;
        this.undoTracker = undoTracker;
        this.onValueChange = onValueChange;
    }

    /** Types each command's text over the selection and hands the new value on. */
    public void applyCommands(List commands) {
        for (Object c : commands) {
            CommitTextCommand command = (CommitTextCommand) c;
            String text = value.text.text;
            int start = Math.min(value.selection.start, value.selection.end);
            int end = Math.max(value.selection.start, value.selection.end);
            int caret = start + command.text.length();
            value = new TextValue(new AnnotatedText(text.substring(0, start) + command.text + text.substring(end)), new TextRangeValue(caret, caret));
            onValueChange.invoke(value);
        }
    }

    /** Key to command: left 1, right 2, move home 3, move end 4, delete 18, forward delete 19; 0 for none. */
    public static final class KeyMapping {
        public int map(KeyEvent event) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT: return 1;
                case KeyEvent.KEYCODE_DPAD_RIGHT: return 2;
                case KeyEvent.KEYCODE_MOVE_HOME: return 3;
                case KeyEvent.KEYCODE_MOVE_END: return 4;
                case KeyEvent.KEYCODE_DEL: return 18;
                case KeyEvent.KEYCODE_FORWARD_DEL: return 19;
                default: return 0;
            }
        }
    }

    /** The field's layout state; nothing is laid out. */
    public static final class TextState {
        public LayoutResultProxy getLayoutResult() {
            return null;
        }
    }
}
