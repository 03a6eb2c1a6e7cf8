/* Stand-in: the code's short name for Compose's Offset.getDistance (c): the length of the offset. */
package app.ui;

public final class jU {
    private jU() {
    }

    public static float c(long offset) {
        float x = Offsets.x(offset);
        float y = Offsets.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.x, Offset.y and Offset.minus under the code's short names. */
    public static float d(long offset) {
        return Offsets.x(offset);
    }

    public static float e(long offset) {
        return Offsets.y(offset);
    }

    public static long h(long a, long b) {
        return LJ.a(Offsets.x(a) - Offsets.x(b), Offsets.y(a) - Offsets.y(b));
    }
}
