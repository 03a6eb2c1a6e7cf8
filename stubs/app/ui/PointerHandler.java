/* Stand-in for Compose's pointer-input handler (compose-ui, not served here): what it holds is released once on dispose. */
package app.ui;

public final class PointerHandler {
    public boolean released;

    public void release() {
        released = true;
    }
}
