/* Stand-in for Guava's MathPreconditions: k rejects a negative value, naming it. */
package app.ui;

public final class MathPreconditions {
    private MathPreconditions() {
    }

    public static long k(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}
