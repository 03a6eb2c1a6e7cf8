/*
 * The index-to-content-type lambda Compose's items(list) builds for LazyListScope.items: the
 * lists here give no contentType, so every item's type is null (Compose's default { null }).
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemTypeProvider implements Function1 {
    public final int kind;
    public final List items;

    public ItemTypeProvider(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
