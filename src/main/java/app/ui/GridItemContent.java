/*
 * For each index, takes the title and image from a Movie or, failing that, a Series, and remembers
 * a click handler per item. It passes both to Dimens.PosterCard. The handler writes the index to
 * the shared RowController before it emits the event.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a poster grid of movies and series; a click asks the screen to open the item,
 * and the grid's controller keeps the clicked index for focus.
 */
public final class GridItemContent implements Function4 {
    public final List items;
    public final RowController navigator;
    public final Context context;
    public final int kind;

    public GridItemContent(List items, RowController navigator, Context context, int kind) {
        this.items = items;
        this.navigator = navigator;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int i = ((Number) index).intValue();
        Object item = this.items.get(i);
        // Anything that is not a Movie is cast as a Series, so an item of any other type throws
        // here.
        boolean isMovie = item instanceof Movie;
        String title = isMovie ? ((Movie) item).name : ((Series) item).name;
        String image = isMovie ? ((Movie) item).coverImage : ((Series) item).cover;
        composer.startReplaceGroup(1229287274);
        // The handler is rebuilt only when the item instance changes or nothing is remembered yet;
        // otherwise the stored lambda is reused across recompositions.
        boolean invalid = composer.changedInstance(item);
        Object onClick = composer.rememberedValue();
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            RowController navigator = this.navigator;
            // Movies are wrapped in MovieItem before they are emitted; series go out as they are.
            Object event = isMovie ? new MovieItem((Movie) item) : item;
            onClick = (Function0) () -> {
                navigator.focusedIndex = i;
                UiEvents.emit(event);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        Dimens.PosterCard(title, image, (Function0) onClick, null, null, null, false, null, null, true, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
