/* Stand-in for the shape Compose's progress bars use (compose-foundation RoundedCornerShape(percent = 50)). */
package app.ui;

public final class ClickModifier {
    public static final CornerRadius barShape = CornerShapes.pillShape();

    private ClickModifier() {
    }
}
