/*
 * The modifier that tags a list item with its focus key, so the screen can give focus back to the
 * item the user left (keyed per view model). The key is kept on the modifier chain.
 */
package app.ui;

public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    public static Modifier keyedModifier(ItemMode mode, Object viewModel, String key, Composer composer, int changed) {
        return ModifierElement.with(ModifierCompanion.INSTANCE, "focusKey", mode, key);
    }
}
