/* Stand-in for Compose's TextRange accessors (compose-ui text): start in the high 32 bits, end in the low; d() is the larger. */
package app.ui;

public final class gh0 {
    private gh0() {
    }

    public static int d(long range) {
        return Math.max((int) (range >> 32), (int) (range & 0xFFFFFFFFL));
    }
}
