/*
 * Stand-in for media3's Assertions (no registry serves media3): argument checks that throw.
 */
package app.ui;

public final class PayloadHelper {
    private PayloadHelper() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
