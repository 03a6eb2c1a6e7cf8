/* Stand-in for Compose's Velocity value (compose-ui unit): x in the high 32 bits, y in the low ones, in pixels per second. */
package app.ui;

public final class ConstraintsFactory {
    public final long packedValue;

    public ConstraintsFactory(long packedValue) {
        this.packedValue = packedValue;
    }

    public static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    /** a minus b, for each axis. */
    public static long subtract(long a, long b) {
        return pack(Offsets.x(a) - Offsets.x(b), Offsets.y(a) - Offsets.y(b));
    }

    /** Velocity.copy(x, y): bit 1 of mask keeps the packed x, bit 2 keeps the packed y. */
    public static ConstraintsFactory create(long packed, float x, float y, int mask) {
        return new ConstraintsFactory(pack((mask & 1) != 0 ? Offsets.x(packed) : x, (mask & 2) != 0 ? Offsets.y(packed) : y));
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) packed as ConstraintsOps reads them. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return bound(minWidth) << 48 | bound(maxWidth) << 32 | bound(minHeight) << 16 | bound(maxHeight);
    }

    private static long bound(int value) {
        return value >= 0xFFFF ? 0xFFFF : Math.max(0, value);
    }
}
