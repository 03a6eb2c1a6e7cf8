/* Stand-in for Compose's AndroidPath: a Compose path over an android.graphics.Path. */
package app.ui;

public final class Path implements GraphicsPath {
    public final android.graphics.Path androidPath;

    public Path(android.graphics.Path androidPath) {
        this.androidPath = androidPath;
    }

    @Override
    public void reset() {
        androidPath.reset();
    }

    /** addRect of Compose's Rect bounds. */
    public void addRect(float left, float top, float right, float bottom) {
        androidPath.addRect(left, top, right, bottom, android.graphics.Path.Direction.CCW);
    }

    /** addRoundRect with each corner's x and y radius. */
    public void addRoundRect(RectF rect) {
        float[] radii = {
                CornerRadii.getX(rect.topLeftRadius), CornerRadii.getY(rect.topLeftRadius),
                CornerRadii.getX(rect.topRightRadius), CornerRadii.getY(rect.topRightRadius),
                CornerRadii.getX(rect.bottomRightRadius), CornerRadii.getY(rect.bottomRightRadius),
                CornerRadii.getX(rect.bottomLeftRadius), CornerRadii.getY(rect.bottomLeftRadius)};
        androidPath.addRoundRect(new android.graphics.RectF(rect.left, rect.top, rect.right, rect.bottom), radii, android.graphics.Path.Direction.CCW);
    }
}
