/* Stand-in for Compose's Offset (compose-ui geometry) as a pointer position in pixels. */
package app.ui;

public final class PointerPosition {
    public final float x;
    public final float y;

    public PointerPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public PointerPosition(PointerPosition other) {
        this(other.x, other.y);
    }

    public PointerPosition minus(PointerPosition other) {
        return new PointerPosition(x - other.x, y - other.y);
    }

    public float distance() {
        return (float) Math.hypot(x, y);
    }
}
