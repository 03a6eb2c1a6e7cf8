/* Stand-in for Compose's materializeModifier (compose-ui ComposedModifier) and the Box composable with content. */
package app.ui;

public final class LayoutModifierHelper {
    private LayoutModifierHelper() {
    }

    /** Composer.materializeModifier(modifier): there are no composed modifiers, so the chain stays as it is. */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return modifier;
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return materializeModifier(composer, modifier);
    }

    /** Box(modifier, contentAlignment, content): content receives the box scope. */
    public static void Box(Modifier modifier, AlignmentValue contentAlignment, Object content, Composer composer, int changed) {
        ComposeUi.layout(composer, "Box", BoxLayout.boxMeasurePolicy(contentAlignment != null ? contentAlignment : Alignment3.topStart, false),
                modifier, BoxScope.INSTANCE, content);
    }
}
