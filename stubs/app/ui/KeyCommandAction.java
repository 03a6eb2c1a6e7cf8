/*
 * Stand-in for the key-command body of Compose's TextFieldKeyInput (compose-foundation text): runs
 * one command on the editor. Commands: 1 left, 2 right, 3 line start, 4 line end, 18 delete the
 * character before, 19 delete the character after; any other clears the result (not handled).
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyCommandAction implements Function1 {
    public final int command;
    public final TextInputKeyHandler handler;
    public final BooleanHolder result;

    public KeyCommandAction(int command, TextInputKeyHandler handler, BooleanHolder result) {
        this.command = command;
        this.handler = handler;
        this.result = result;
    }

    @Override
    public Object invoke(Object e) {
        TextSelectionEditor editor = (TextSelectionEditor) e;
        String text = editor.text.text;
        int start = Math.min(editor.selection.start, editor.selection.end);
        int end = Math.max(editor.selection.start, editor.selection.end);
        switch (command) {
            case 1: caret(editor, start == end ? Math.max(0, start - 1) : start); break;
            case 2: caret(editor, start == end ? Math.min(text.length(), end + 1) : end); break;
            case 3: caret(editor, 0); break;
            case 4: caret(editor, text.length()); break;
            case 18:
            case 19: {
                int from = start == end ? (command == 18 ? Math.max(0, start - 1) : start) : start;
                int to = start == end ? (command == 18 ? start : Math.min(text.length(), end + 1)) : end;
                editor.text = new AnnotatedText(text.substring(0, from) + text.substring(to));
                caret(editor, from);
                break;
            }
            default:
                result.value = false;
        }
        return Unit.INSTANCE;
    }

    private static void caret(TextSelectionEditor editor, int offset) {
        editor.selection = new TextRangeValue(offset, offset);
    }
}
