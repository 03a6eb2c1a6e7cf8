/*
 * Stand-in for Compose's FocusProperties (compose-ui focus): keeps whether a focusProperties block
 * lets the element take focus.
 */
package app.ui;

public final class FocusSettings {
    public boolean focusable = true;

    public void setFocusable(boolean focusable) {
        this.focusable = focusable;
    }
}
