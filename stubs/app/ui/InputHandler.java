/* Stand-in for a Compose pointer input handler (compose-ui PointerInputEventHandler). */
package app.ui;

public interface InputHandler {
}
