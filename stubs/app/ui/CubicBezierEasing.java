/* Stand-in for Compose animation's CubicBezierEasing (control points (a, b) and (c, 1)); animation is not rebuilt, so it keeps the points only. */
package app.ui;

public final class CubicBezierEasing {
    public final float a;
    public final float b;
    public final float c;

    public CubicBezierEasing(float a, float b, float c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
