/*
 * Compose calls this for each chip index. It reads the item, works out whether the item is
 * selected from the shared selection, reuses or makes a remembered click handler, then draws a
 * filter chip. The selection object is the only shared state: it is read to mark the chip and
 * written on click. Which type it is cast to depends only on kind.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Item content of a chip row: kind 0 shows the list's values and marks the one the value setter
 * holds; kind 1 shows a series' season numbers and marks the season the counter holds. A click
 * selects the chip's value.
 */
public final class LazyRowItemContent implements Function4 {
    public final List items;
    public final Object selection;
    public final int kind;

    public LazyRowItemContent(List items, Object selection, int kind) {
        this.items = items;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        Object item = this.items.get(((Number) index).intValue());
        Object selection = this.selection;
        // Kind 0 uses areEqual, which handles nulls, against the setter's value. Every other kind
        // compares ints. For example, a counter holding 2 marks the chip whose item is 2.
        boolean selected = this.kind == 0
                ? Intrinsics.areEqual(((ValueSetter) selection).getValue(), item)
                : ((MutableIntState) selection).getIntValue() == ((Number) item).intValue();
        composer.startReplaceGroup(-632812320);
        // The non-short-circuit | keeps both change checks running. changed(selection) compares by
        // equality, while the item is compared by instance.
        boolean invalid = composer.changedInstance(item) | composer.changed(selection);
        Object onClick = composer.rememberedValue();
        // The handler is rebuilt only on first composition or when the item or selection changed.
        // Otherwise the stored one is reused.
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            // Kind is copied into a local so the lambda captures its value, not this object.
            int kind = this.kind;
            onClick = (Function0) () -> {
                // The click writes through the same branch that tests selection above. The chip
                // clicked therefore reads as selected on the next composition.
                if (kind == 0) {
                    ((ValueSetter) selection).setValue(item);
                } else {
                    ((MutableIntState) selection).setIntValue(((Number) item).intValue());
                }
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        // The label is the item's text form, so season 3 shows "3" and a null item shows "null".
        ComposeUpdater2.SportFilterChip(String.valueOf(item), selected, (Function0) onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
