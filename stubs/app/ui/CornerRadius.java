/*
 * Stand-in for Compose's RoundedCornerShape (compose-foundation shape): keeps the corner radius
 * (in dp, or a percent of the size for pill shapes). Nothing is drawn.
 */
package app.ui;

public final class CornerRadius implements Shape {
    public static final CornerRadius ZERO = new CornerRadius(0f, false);

    public final float radius;
    public final boolean percent;

    public CornerRadius(float radius, boolean percent) {
        this.radius = radius;
        this.percent = percent;
    }

    /** RoundedCornerShape(radius.dp). */
    public static CornerRadius of(float radius) {
        return new CornerRadius(radius, false);
    }

    /** The default small rounding of buttons and chips. */
    public static CornerRadius defaultRadius() {
        return of(8f);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerRadius && ((CornerRadius) o).radius == radius && ((CornerRadius) o).percent == percent;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(radius) * 2 + (percent ? 1 : 0);
    }

    @Override
    public String toString() {
        return "RoundedCornerShape(" + radius + (percent ? "%)" : "dp)");
    }

    /** RoundedCornerShape(50%): a pill. */
    public static CornerRadius pill() {
        return CornerShapes.pillShape();
    }

    /** RoundedCornerShape(radius dp). */
    public static CornerRadius rounded(float radius) {
        return of(radius);
    }
}
