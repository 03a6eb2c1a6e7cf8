package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of a home section: a row of watch-history cards, each playing its entry when pressed.
 * Kind 7 is the Continue Watching row, kind 8 the Recent Live row.
 */
public final class ShelfAction implements Function2 {
    public final List items;
    public final int kind;
    public final Context context;

    public ShelfAction(List items, int kind, Context context) {
        this.items = items;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        LazyLayouts.lazyRow(ModifierCompanion.INSTANCE, ListStates.remember(0, c, 1), new PaddingValues(32, 12, 32, 12), Arrangements.spacedBy(18), null, null, false,
                scope -> {
                    ((LazyRowScope) scope).items(items.size(), null, null, new MediaListItems(items, context, 1));
                    return Unit.INSTANCE;
                }, c, 0, 0);
        return Unit.INSTANCE;
    }
}
