package app.ui;

/**
 * Focus restoring for the details rows: a remembered target per row (new when one of the keys
 * changes), the row's modifier that hands focus to the target item, and each item's modifier.
 */
public final class ListFocus {
    private ListFocus() {
    }

    /** Remembers the row's target; the list starts scrolled to the target item. */
    public static ListFocusTarget rememberTarget(TextLayout2 state, int index, Object[] keys, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1218254009);
        boolean keysChanged = composer.changed(state) | composer.changed(index);
        for (Object key : keys) {
            keysChanged |= composer.changed(key);
        }
        Object target = composer.rememberedValue();
        if (keysChanged || target == ComposerEmpty.EMPTY) {
            target = new ListFocusTarget(state, index);
            if (index >= 0) {
                state.scrollToItem(index);
            }
            composer.updateRememberedValue(target);
        }
        composer.end(false);
        return (ListFocusTarget) target;
    }

    /** The row hands focus to its target item when it gets focus. */
    public static Modifier applyTarget(Modifier modifier, ListFocusTarget target) {
        return ModifierElement.with(modifier, "focusRestorer", target.index >= 0 ? target.requester(target.index) : null);
    }

    /** Item [index] of the row carries its requester. */
    public static Modifier itemModifier(Modifier modifier, ListFocusTarget target, int index) {
        return androidx.compose.ui.focus.a.b(modifier, target.requester(index));
    }
}
