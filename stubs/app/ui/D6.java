/* Stand-in for Guava's MathPreconditions under the code's short name: k rejects a negative value, naming it. */
package app.ui;

public final class D6 {
    private D6() {
    }

    public static long k(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
        return value;
    }
}
