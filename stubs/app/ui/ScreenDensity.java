/* Stand-in for Compose's Density (compose-ui unit) as LocalDensity gives it: dp to pixels by the display's density. */
package app.ui;

public final class ScreenDensity {
    public final float density;

    public ScreenDensity(float density) {
        this.density = density;
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
