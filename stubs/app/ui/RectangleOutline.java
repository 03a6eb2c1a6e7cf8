/* Stand-in for Compose's Outline.Rectangle. */
package app.ui;

public final class RectangleOutline extends Outline2 {
    public final Rect2 rect;

    public RectangleOutline(Rect2 rect) {
        this.rect = rect;
    }

    @Override
    public Rect2 toRect() {
        return rect;
    }

    @Override
    public boolean equals(Object o) {
        // Rects match by identity here; Compose compares values.
        return o instanceof RectangleOutline && ((RectangleOutline) o).rect.equals(rect);
    }

    @Override
    public int hashCode() {
        return rect.hashCode();
    }
}
