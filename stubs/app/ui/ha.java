/* Stand-in: the code's short name for Compose's materializeModifier, handed on to LayoutModifierHelper. */
package app.ui;

public final class ha {
    private ha() {
    }

    public static Modifier N(Composer composer, Modifier modifier) {
        return LayoutModifierHelper.materializeModifier(composer, modifier);
    }
}
