/* Stand-in: the code's short name for Compose's Offset(x, y): x in the high 32 bits, y in the low ones. */
package app.ui;

public final class LJ {
    private LJ() {
    }

    public static long a(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
