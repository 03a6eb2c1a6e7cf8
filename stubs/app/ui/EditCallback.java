/* Stand-in: the text input's callback for edit commands (a one-argument callback). */
package app.ui;

public interface EditCallback extends Callback {
}
