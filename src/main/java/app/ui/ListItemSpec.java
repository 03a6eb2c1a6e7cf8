/*
 * The key lambda of a lazy list's items(list, key = ...) call (Compose's item key): the item
 * itself is its key, so two equal items share a key and a changed item gets a new one. The kind
 * only tells which list it serves.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ListItemSpec implements Function1 {
    public final int kind;

    public ListItemSpec(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
