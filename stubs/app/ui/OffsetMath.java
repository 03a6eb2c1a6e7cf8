/* Stand-in for Compose's IntOffset.plus on packed offsets (x in the high 32 bits, y in the low 32). */
package app.ui;

public final class OffsetMath {
    private OffsetMath() {
    }

    public static long addOffset(long a, long b) {
        return Resources2.packIntPair((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }
}
