/* Item content of a lazy grid: composes the given item content for list[index] and the grid's label (such as its category id). */
package app.ui;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The lazy grid calls invoke once per cell with its item scope, the index, the composer and the
 * changed flags; this class is the item content given to it.
 */
public final class GridItemsContent implements Function4 {
    public final List items;
    public final FocusRequester focusRequester;
    public final GridState gridState;
    public final MutableIntState focusedIndex;
    public final MutableIntState counter;
    public final ComposableLambda content;
    public final String label;

    public GridItemsContent(List items, FocusRequester focusRequester, GridState gridState, MutableIntState focusedIndex, MutableIntState counter, ComposableLambda content, String label) {
        this.items = items;
        this.focusRequester = focusRequester;
        this.gridState = gridState;
        this.focusedIndex = focusedIndex;
        this.counter = counter;
        this.content = content;
        this.label = label;
    }

    /**
     * Looks up items at the index, which must be in range or get throws, and calls content with
     * that item, label, the composer and 0 as changed flags; the incoming scope and flags are not
     * passed on.
     */
    @Override
    public Object invoke(Object itemScope, Object index, Object composer, Object changed) {
        ((Function4) content).invoke(items.get(((Number) index).intValue()), label, composer, 0);
        return Unit.INSTANCE;
    }
}
