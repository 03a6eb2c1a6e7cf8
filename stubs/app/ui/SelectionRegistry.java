/* Stand-in for compose-foundation's TextFieldSelectionManager: the selection of a text field. Nothing is selected on screen. */
package app.ui;

public class SelectionRegistry {
}
