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

    /** Guava Preconditions.checkNotNull with a message. */
    public static <T> T requireNonNull(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static void check(boolean expression) {
        checkArgument(expression);
    }
}
