/* Stand-in for Compose's IntOffset equality and plus on packed offsets. */
package app.ui;

public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean sameOffset(long a, long b) {
        return a == b;
    }

    public static long plus(long a, long b) {
        return OffsetMath.addOffset(a, b);
    }
}
