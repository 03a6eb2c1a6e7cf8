/*
 * Outline for a RectF: a Path is built only when ShapeUtils.isSimple rejects the rectangle,
 * equality and hashing look only at the rectangle, and toRect copies its four edges into a Rect2.
 */
package app.ui;

public final class RectOutline extends Outline2 {
    public final RectF rect;
    // Only built when the shape cannot be drawn as a simple rectangle.
    public final Path path;

    public RectOutline(RectF rectF) {
        this.rect = rectF;
        Path outlinePath;
        if (!ShapeUtils.isSimple(rectF)) {
            outlinePath = PathFactory.create();
            ComposerRestarter.addRect(outlinePath, rectF);
        } else {
            outlinePath = null;
        }
        this.path = outlinePath;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RectOutline)) {
            return false;
        }
        // path is not compared, since the constructor derives it entirely from rect.
        return SettingsScreens.equalsNullable(this.rect, ((RectOutline) other).rect);
    }

    @Override
    public Rect2 toRect() {
        RectF rectF = this.rect;
        return new Rect2(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
