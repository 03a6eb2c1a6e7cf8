/*
 * Fills a horizontal lazy list from the given scope with one entry per element of items. Each
 * entry's key and content type come from providers over the same list. Its composable content
 * draws that element with the row controller, view model, seed and context held here.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class LazyRowContentBuilder implements Function1 {
    public final List items;
    public final RowController itemRenderer;
    public final HomeViewModel themeParams;
    public final long seed;
    public final Context context;

    public LazyRowContentBuilder(List list, RowController itemHandler, HomeViewModel homeViewModel, long j2, Context context) {
        this.items = list;
        this.itemRenderer = itemHandler;
        this.themeParams = homeViewModel;
        this.seed = j2;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyRowScope lazyRowScope = (LazyRowScope) obj;
        // The scope argument must be non-null, or a check failure names $this$LazyRow.
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyRow");
        ListItemSpec itemKeys = new ListItemSpec(16);
        List list = this.items;
        int size = list.size();
        ItemKeyProvider lazyItemProvider = new ItemKeyProvider(itemKeys, 26, list);
        ItemTypeProvider itemTypeProvider = new ItemTypeProvider(7, list);
        RowController itemHandler = this.itemRenderer;
        long j2 = this.seed;
        Context context = this.context;
        HomeViewModel homeViewModel = this.themeParams;
        // The item count is read from the list once per call, so elements added later are not
        // counted until this builder runs again.
        lazyRowScope.items(size, lazyItemProvider, itemTypeProvider, new ComposableLambda(-1091073711, new LazyItemContent(list, itemHandler, homeViewModel, j2, context), true));
        return Unit.INSTANCE;
    }
}
