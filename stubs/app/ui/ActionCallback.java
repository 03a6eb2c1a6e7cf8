/* Stand-in: the text input's callback for IME actions (a one-argument callback). */
package app.ui;

public interface ActionCallback extends Callback {
}
