/*
 * Stand-in for Compose's FocusProperties (compose-ui focus): keeps whether a focusProperties block
 * lets the element take focus, where focus entering it goes and what entering it runs.
 */
package app.ui;

public final class FocusSettings {
    public boolean focusable = true;
    public FocusRequester enter;
    public Runnable onEnter;

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
