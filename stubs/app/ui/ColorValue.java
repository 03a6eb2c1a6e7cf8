/* Stand-in for Compose's AnimationVector4D holding a colour's channels, alpha first. */
package app.ui;

public final class ColorValue {
    public final float alpha;
    public final float red;
    public final float green;
    public final float blue;

    public ColorValue(float alpha, float red, float green, float blue) {
        this.alpha = alpha;
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
