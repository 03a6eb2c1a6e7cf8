/*
 * Fills a horizontal lazy row with cards and acts as the content lambda given to a shelf
 * composable. Each call takes the row scope and picks a list from source according to kind. It
 * then registers that many items with a key provider, a type provider and a composable card
 * renderer, all reading from that same list. Spacing and context pass through unchanged to every
 * card.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

public final class ShelfContent implements Function1 {
    public final Context context;
    public final int kind;
    /**
     * A List for kinds 0 and 1 and a BecauseRow for any other kind; the casts in invoke depend on
     * this.
     */
    public final Object source;
    public final float spacing;

    public ShelfContent(Object obj, float f, Context context, int i) {
        this.kind = i;
        this.source = obj;
        this.spacing = f;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        // 13 is used only by the movie branch. 3 is used by kind 0, and kind 1 uses i2 + 1, which
        // is 4.
        int i = 13;
        int i2 = 3;
        switch (this.kind) {
            case 0:
                LazyRowScope lazyRowScope = (LazyRowScope) obj;
                // Throws if the scope is null, since that scope is the receiver the shelf
                // supplies.
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$MShelf");
                ListItemSpec listItemSpec = new ListItemSpec(i2);
                List list = (List) this.source;
                // The item count is the list size at this call, so indexes 0 to size - 1 reach the
                // providers; an empty list registers no items.
                int size = list.size();
                ItemKeyProvider itemKeyProvider = new ItemKeyProvider(listItemSpec, 19, list);
                ItemTypeProvider itemTypeProvider = new ItemTypeProvider(20, list);
                FavoritesListContent favoritesListContent = new FavoritesListContent(list, this.spacing, this.context, i2);
                lazyRowScope.items(size, itemKeyProvider, itemTypeProvider, new ComposableLambda(-632812321, favoritesListContent, true));
                return Unit.INSTANCE;
            case 1:
                LazyRowScope lazyRowScope2 = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope2, "$this$MShelf");
                ListItemSpec listItemSpec2 = new ListItemSpec(i2 + 1);
                List list2 = (List) this.source;
                int size2 = list2.size();
                ItemKeyProvider itemKeyProvider2 = new ItemKeyProvider(listItemSpec2, 18, list2);
                ItemTypeProvider itemTypeProvider2 = new ItemTypeProvider(19, list2);
                // Same structure as kind 0 but with different spec, provider and card variants,
                // chosen by the numeric arguments.
                FavoritesListContent favoritesListContent2 = new FavoritesListContent(list2, this.spacing, this.context, 2);
                lazyRowScope2.items(size2, itemKeyProvider2, itemTypeProvider2, new ComposableLambda(-632812321, favoritesListContent2, true));
                return Unit.INSTANCE;
            default:
                LazyRowScope lazyRowScope3 = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope3, "$this$MShelf");
                BecauseRow becauseRow = (BecauseRow) this.source;
                // Shows movies when there are any, otherwise series
                if (!becauseRow.movies.isEmpty()) {
                    ListItemSpec listItemSpec3 = new ListItemSpec(8);
                    List list3 = becauseRow.movies;
                    int size3 = list3.size();
                    ItemKeyProvider itemKeyProvider3 = new ItemKeyProvider(listItemSpec3, i, list3);
                    ItemTypeProvider itemTypeProvider3 = new ItemTypeProvider(15, list3);
                    FavoritesListContent favoritesListContent3 = new FavoritesListContent(list3, this.spacing, this.context, 0);
                    lazyRowScope3.items(size3, itemKeyProvider3, itemTypeProvider3, new ComposableLambda(-632812321, favoritesListContent3, true));
                } else {
                    // When both lists are empty this branch still runs and registers zero items.
                    ListItemSpec listItemSpec4 = new ListItemSpec(9);
                    List list4 = becauseRow.series;
                    int size4 = list4.size();
                    ItemKeyProvider itemKeyProvider4 = new ItemKeyProvider(listItemSpec4, 14, list4);
                    ItemTypeProvider itemTypeProvider4 = new ItemTypeProvider(16, list4);
                    FavoritesListContent favoritesListContent4 = new FavoritesListContent(list4, this.spacing, this.context, 1);
                    lazyRowScope3.items(size4, itemKeyProvider4, itemTypeProvider4, new ComposableLambda(-632812321, favoritesListContent4, true));
                }
                // Returns Unit because the shelf expects a Function1 whose result is unused.
                return Unit.INSTANCE;
        }
    }
}
