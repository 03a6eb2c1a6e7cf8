/* The index-to-key lambda itemsIndexed builds: the key of item i is keySelector(i, list[i]). */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LazyGridKeys implements Function1 {
    public final Function2 keySelector;
    public final int kind;
    public final List items;

    public LazyGridKeys(Function2 keySelector, int kind, List items) {
        this.keySelector = keySelector;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        int i = ((Number) index).intValue();
        return keySelector.invoke(i, items.get(i));
    }
}
