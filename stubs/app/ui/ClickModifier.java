/* Stand-in for the shape Compose's progress bars use (compose-foundation RoundedCornerShape(percent = 50)). */
package app.ui;

public final class ClickModifier {
    public static final CornerRadius barShape = CornerShapes.pillShape();
    /** Icons.Filled.ArrowBack, built on first use. */
    public static VectorImage cachedIcon;

    private ClickModifier() {
    }

    /** The activity a context belongs to (the app's own lookup, kept under the name its caller uses), or null. */
    /** Whether the app runs in its TV layout, for the composition's context. */
    public static boolean isTv(Composer composer) {
        return DeviceMode.isTv((android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b));
    }

    public static android.app.Activity from(android.content.Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof android.app.Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        return context instanceof android.app.Activity ? (android.app.Activity) context : null;
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Object shape) {
        return ModifierElement.with(modifier, "clip", shape);
    }

    /** Modifier.clipToBounds(). */
    public static Modifier clipped(Modifier modifier) {
        return ModifierElement.with(modifier, "clipToBounds");
    }

    /** Modifier.shadow(elevation); the arguments after it take their defaults. */
    public static Modifier shadow(float elevation, Object shape, int defaults) {
        return ModifierElement.with(ModifierCompanion.INSTANCE, "shadow", elevation);
    }

    /* The library copies' hash spreading for open-addressed sets (Guava's Hashing.smear). */
    public static int spreadHash(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
