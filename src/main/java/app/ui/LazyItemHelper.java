package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Items of the home column that remember which row last held the focus. */
public final class LazyItemHelper {
    private LazyItemHelper() {
    }

    /**
     * Adds the item under key; when focus enters it, lastKey[0] becomes key, so the list can bring
     * that row back into view when rows above it come or go. focusBus is the list's own focus bus.
     */
    public static void item(LazyRowScope scope, ProviderArgs focusBus, String[] lastKey, String key, Object content) {
        LazyRowScope.item(scope, key, (Function3) (itemScope, composer, changed) -> {
            Modifier tracked = androidx.compose.ui.focus.a.c(ModifierCompanion.INSTANCE, hasFocus -> {
                if (Boolean.TRUE.equals(hasFocus)) {
                    lastKey[0] = key;
                }
                return Unit.INSTANCE;
            });
            LayoutModifierHelper.Box(tracked, Alignment3.topStart, (Function3) (boxScope, c, ch) -> ((Function3) content).invoke(itemScope, c, ch), (Composer) composer, 0);
            return Unit.INSTANCE;
        });
    }
}
