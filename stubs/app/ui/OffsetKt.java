/* Stand-in for Compose's OffsetKt (compose-ui geometry), whose Offset(x, y) packs x in the high 32 bits, y in the low ones. */
package app.ui;

public final class OffsetKt {
    private OffsetKt() {
    }

    public static long Offset(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
