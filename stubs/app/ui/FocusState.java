/* Stand-in for Compose's FocusState. */
package app.ui;

public interface FocusState {
}
