/* Stand-in for Compose's Offset value class accessors (compose-ui geometry): x in the high 32 bits, y in the low ones. */
package app.ui;

public final class Offsets {
    private Offsets() {
    }

    public static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    public static float y(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static int hash(long offset) {
        return Long.hashCode(offset);
    }

    /** Offset's toString: "Offset(x, y)". */
    public static String format(long offset) {
        return "Offset(" + x(offset) + ", " + y(offset) + ")";
    }
}
