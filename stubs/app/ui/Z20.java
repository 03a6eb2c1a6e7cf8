/* Stand-in for Compose's Rect (compose-ui geometry, not served here): a = left, b = top, and the width c() and height b(). */
package app.ui;

public final class Z20 {
    public final float a;
    public final float b;
    public final float right;
    public final float bottom;

    public Z20(float left, float top, float right, float bottom) {
        this.a = left;
        this.b = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float c() {
        return right - a;
    }

    public float b() {
        return bottom - b;
    }
}
