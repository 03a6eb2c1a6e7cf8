/* Stand-in for the shape Compose's progress bars use (compose-foundation RoundedCornerShape(percent = 50)). */
package app.ui;

public final class ClickModifier {
    public static final CornerRadius barShape = CornerShapes.pillShape();

    private ClickModifier() {
    }

    /** The activity a context belongs to (the app's own lookup, kept under the name its caller uses), or null. */
    public static android.app.Activity from(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }
}
