/* Stand-in for the shared number holder the Defaults copy reads when it loads (its value is read and unused). */
package app.ui;

public final class Numbers {
    public static int value;

    private Numbers() {
    }
}
