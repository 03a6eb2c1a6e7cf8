/*
 * Composes one poster card for the shelf item at the given index. Kind 0 reads the item as a Movie
 * and any other kind as a Series, taking its name, cover and a key. The click handler is
 * remembered and rebuilt only when the item, view model, index or navigator changes. A click
 * records the index in the navigator, then runs a MultiTask built from the view model, item, key
 * and kind.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Item content of a home shelf row: kind 0 shows the row's movies, kind 1 its series, as poster
 * cards; a click opens the item's details through the view model.
 */
public final class ShelfItemContent implements Function4 {
    public final List items;
    public final RowController navigator;
    public final HomeViewModel viewModel;
    public final int kind;

    public ShelfItemContent(List items, RowController navigator, HomeViewModel viewModel, int kind) {
        this.items = items;
        this.navigator = navigator;
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerObj, Object changed) {
        Composer composer = (Composer) composerObj;
        int i = ((Number) index).intValue();
        Object item = this.items.get(i);
        String title;
        String image;
        String key;
        // Every kind other than 0 casts the item to Series, so the list must hold the type the
        // kind expects. For example, kind 0 with movie id 42 gives the key shelf:movie:42.
        if (this.kind == 0) {
            Movie movie = (Movie) item;
            title = movie.name;
            image = movie.coverImage;
            key = "shelf:movie:" + movie.id;
        } else {
            Series series = (Series) item;
            title = series.name;
            image = series.cover;
            key = "shelf:series:" + series.id;
        }
        composer.startReplaceGroup(-1302412530);
        // The non-short-circuit | runs every changed check, so the composer records each input on
        // every composition.
        boolean invalid = composer.changedInstance(item) | composer.changedInstance(this.viewModel)
                | composer.changed(i) | composer.changedInstance(this.navigator);
        Object onClick = composer.rememberedValue();
        if (invalid || onClick == ComposerEmpty.EMPTY) {
            MultiTask open = new MultiTask(this.viewModel, item, key, this.kind);
            RowController navigator = this.navigator;
            // The clicked index is kept so focus can come back to this card.
            onClick = (Function0) () -> {
                navigator.focusedIndex = i;
                return open.invoke();
            };
            composer.updateRememberedValue(onClick);
        }
        composer.end(false);
        Dimens.PosterCard(title, image, (Function0) onClick, null, null, null, false, null, null, true, composer, 0, 0);
        return Unit.INSTANCE;
    }
}
