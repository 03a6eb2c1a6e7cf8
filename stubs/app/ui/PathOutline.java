/* Stand-in for Compose's Outline.Generic: an outline given by a path. */
package app.ui;

public final class PathOutline extends Outline2 {
    public final GraphicsPath path;

    public PathOutline(GraphicsPath path) {
        this.path = path;
    }

    @Override
    public Rect2 toRect() {
        android.graphics.RectF bounds = new android.graphics.RectF();
        ((Path) path).androidPath.computeBounds(bounds, true);
        return new Rect2(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
