/*
 * Lists the caret and the two selection ends as distinct positions.
 */
package app.ui;

public enum CursorPosition {
    Cursor,
    SelectionStart,
    SelectionEnd
}
