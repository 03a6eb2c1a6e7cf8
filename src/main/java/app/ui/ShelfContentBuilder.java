/*
 * Fills a lazy row or column with one item per element of a list, where kind chooses the key,
 * content-type and item-content variants. Each branch passes the list size, a key provider, a
 * content-type provider and a composable wrapping MediaListItems to scope.items. The items are
 * then produced lazily from the same list and context. Kind 1 checks its receiver as a LazyColumn
 * receiver, and the others check it as an MShelf receiver.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class ShelfContentBuilder implements Function1 {
    /**
     * Selects a branch: 0, 1 and 2 each have their own, and any other value, negative ones
     * included, uses the default branch.
     */
    public final int kind;
    public final List items;
    public final Context context;

    public ShelfContentBuilder(List specs, Context context, int kind) {
        this.kind = kind;
        this.items = specs;
        this.context = context;
    }

    @Override
    public final Object invoke(Object receiver) {
        final List list = this.items;
        final Context context = this.context;
        LazyRowScope scope = (LazyRowScope) receiver;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$MShelf");
                ListItemSpec spec = new ListItemSpec(11);
                // The size is read once, when this lambda runs; the key provider, type provider
                // and item content all get the same list.
                int size = list.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 16, list);
                ItemTypeProvider contentType = new ItemTypeProvider(17, list);
                MediaListItems itemContent = new MediaListItems(list, context, 1);
                // Every branch uses the same composable key. The branches differ only in the int
                // arguments given to ListItemSpec, ItemKeyProvider, ItemTypeProvider and
                // MediaListItems.
                scope.items(size, keyProvider, contentType, new ComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
                ListItemSpec spec = new ListItemSpec(15);
                int size = list.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 22, list);
                ItemTypeProvider contentType = new ItemTypeProvider(22, list);
                MediaListItems itemContent = new MediaListItems(list, context, 2);
                scope.items(size, keyProvider, contentType, new ComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(scope, "$this$MShelf");
                ListItemSpec spec = new ListItemSpec(16);
                int size = list.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 0, list);
                ItemTypeProvider contentType = new ItemTypeProvider(29, list);
                MediaListItems itemContent = new MediaListItems(list, context, 3);
                scope.items(size, keyProvider, contentType, new ComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$MShelf");
                ListItemSpec spec = new ListItemSpec(17);
                int size = list.size();
                ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 1, list);
                ItemTypeProvider contentType = new ItemTypeProvider(0, list);
                MediaListItems itemContent = new MediaListItems(list, context, 4);
                scope.items(size, keyProvider, contentType, new ComposableLambda(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
        }
    }
}
