package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Items of a home category shelf (HomeScreens.VodRow kind 0: movies, SeriesRow kind 1: series):
 * one poster card per item, through the row's focus controller.
 */
public final class ShelfRowContent implements Function2 {
    public final List items;
    public final Category category;
    public final HomeViewModel vm;
    public final int kind;

    public ShelfRowContent(List items, Category category, HomeViewModel vm, int kind) {
        this.items = items;
        this.category = category;
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object rowFocus) {
        LazyRowScope rowScope = (LazyRowScope) scope;
        rowScope.items(items.size(), new ItemKeyProvider(new ListItemSpec(kind), kind, items), new ItemTypeProvider(kind, items),
                new ComposableLambda(-1091073711, new ShelfItemContent(items, (RowController) rowFocus, vm, kind), true));
        return Unit.INSTANCE;
    }
}
