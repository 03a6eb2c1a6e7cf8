/* Stand-in for compose-foundation's LegacyTextFieldState: the layout state of a text field. Text is not laid out. */
package app.ui;

public class TextLayoutState {
}
