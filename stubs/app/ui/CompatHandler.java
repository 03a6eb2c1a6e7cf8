/*
 * Stand-in for the helper PlayerState holds for the kinds its constructor doesn't list (which
 * library class it is, no file says): it keeps the mode it was made with, 6 from Android 9 (API 28)
 * on and 7 before.
 */
package app.ui;

public final class CompatHandler {
    public final int mode;

    public CompatHandler(int mode) {
        this.mode = mode;
    }
}
