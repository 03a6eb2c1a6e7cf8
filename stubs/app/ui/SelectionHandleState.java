/* Stand-in for Compose's HandleState of a text field (compose-foundation; not served here): which selection handles show. */
package app.ui;

public enum SelectionHandleState {
    None,
    Selection,
    Cursor
}
