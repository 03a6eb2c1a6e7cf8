/*
 * Calls a text editor makes to drive input: starting, restarting and stopping a session, showing
 * or hiding the keyboard, and passing on state, layout and rectangle updates.
 */
package app.ui;

public interface ParagraphRenderer {
    void updateState(EditorState oldState, EditorState newState);

    void showKeyboard();

    void updateLayout(EditorState state, OffsetMapper mapper, TextLayoutInfo layout, PositionInfo position, Region innerBounds, Region decorationBounds);

    void startInput(EditorState state, InputOptions options, EditCallback onEdit, ActionCallback onAction);

    void stopInput();

    void hideKeyboard();

    void notifyRect(Region rect);

    void restartInput();
}
