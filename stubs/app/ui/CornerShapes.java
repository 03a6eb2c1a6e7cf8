/* Stand-in for Compose's CircleShape / RoundedCornerShape(50%) (compose-foundation shape). */
package app.ui;

public final class CornerShapes {
    private static final CornerRadius PILL = new CornerRadius(50f, true);

    private CornerShapes() {
    }

    public static CornerRadius pillShape() {
        return PILL;
    }
}
