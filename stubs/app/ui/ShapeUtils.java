/* Stand-in for Compose's RoundRect.isSimple: all four corners have the same radius, equal in x and y. */
package app.ui;

public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static boolean isSimple(RectF rect) {
        long r = rect.topLeftRadius;
        return CornerRadii.getX(r) == CornerRadii.getY(r) && r == rect.topRightRadius && r == rect.bottomRightRadius && r == rect.bottomLeftRadius;
    }
}
