/* Stand-in for Compose's Offset accessors (compose-ui geometry); getDistance is the length of the offset. */
package app.ui;

public final class Offset {
    private Offset() {
    }

    public static float getDistance(long offset) {
        float x = Offsets.x(offset);
        float y = Offsets.y(offset);
        return (float) Math.sqrt(x * x + y * y);
    }

    /** Offset.x, Offset.y and Offset.minus. */
    public static float getX(long offset) {
        return Offsets.x(offset);
    }

    public static float getY(long offset) {
        return Offsets.y(offset);
    }

    public static long minus(long a, long b) {
        return OffsetKt.Offset(Offsets.x(a) - Offsets.x(b), Offsets.y(a) - Offsets.y(b));
    }
}
