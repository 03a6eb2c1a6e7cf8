/* Stand-in: the code's short name for Compose's RectangleShape (a shape with no rounding). */
package app.ui;

public final class i3 {
    public static final CornerRadius i = CornerRadius.ZERO;

    private i3() {
    }
}
