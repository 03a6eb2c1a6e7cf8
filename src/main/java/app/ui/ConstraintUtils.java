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

    /** Constraints(minWidth, maxWidth) with Kotlin's default-argument mask: bits 1, 2, 4, 8 take 0, Infinity, 0, Infinity. */
    public static long create(int minWidth, int maxWidth, int mask) {
        return ConstraintsFactory.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? ConstraintsOps.INFINITY : maxWidth,
                0, ConstraintsOps.INFINITY);
    }

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed as ConstraintsOps reads them. */
    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
