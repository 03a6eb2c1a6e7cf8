/* Stand-in for Compose's CornerRadius on packed longs (x and y as float bits, x high). */
package app.ui;

public final class CornerRadii {
    private CornerRadii() {
    }

    public static long pack(float x, float y) {
        return OffsetKt.Offset(x, y);
    }

    public static float getX(long radius) {
        return Float.intBitsToFloat((int) (radius >> 32));
    }

    public static float getY(long radius) {
        return Float.intBitsToFloat((int) radius);
    }
}
