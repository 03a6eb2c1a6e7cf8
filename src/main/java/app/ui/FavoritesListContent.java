/*
 * Renders one poster card for a list position inside a row, with kind choosing the item type:
 * kinds 0 and the default read items as Movie values, kinds 1 and 2 as Series values. Each card
 * gets the item's name, cover, a star-prefixed rating, a favorite flag looked up in WatchHistory,
 * an action from MovieAction or SeriesAction and a FavoriteSaveTask. Both objects are cached in
 * the composer's remembered slots and rebuilt only when the item or the context changes. The
 * branches differ only in group keys and in the tag, 1 or 2, given to those two objects.
 */
package app.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function4;

import android.content.Context;

import app.tela.player.data.FavEntry;

import java.util.List;

public final class FavoritesListContent extends LambdaBase implements Function4 {
    /**
     * Selects the branch in invoke; 3 and every value other than 0, 1 and 2 fall to the Movie
     * branch.
     */
    public final int kind;
    public final List items;
    /**
     * Wrapped in a new DpFormatter for each card drawn and passed as the card size.
     */
    public final float sizeDp;
    public final Context context;

    public FavoritesListContent(List list, float f, Context context, int i) {
        super(4);
        this.kind = i;
        this.items = list;
        this.sizeDp = f;
        this.context = context;
    }

    /**
     * Parameters arrive as the row scope, the item index, the composer and an int of flags that
     * the code extends with change bits; the index must be valid for items or list.get throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        float f = this.sizeDp;
        ComposerEmpty composerEmpty = ComposerEmpty.INSTANCE;
        List list = this.items;
        switch (this.kind) {
            case 0: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2;
                // When neither of the two low bits for the row scope is set, the composer is
                // asked: 4 records a change, 2 records none.
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (composer.changed(rowRange) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                // Same for the index with 32 for changed and 16 for unchanged; reading intValue2
                // here is fine because the previous step only touched values below 16.
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Skips only when both arguments are recorded unchanged (bits 2 and 16), bit 128
                // is set, bit 1 is clear and the composer allows skipping. Flags 128 with an
                // unchanged scope and index give 128 | 2 | 16 = 146, which matches; flags 0 give
                // 18, which never does.
                if ((i2 & 147) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The cast assumes this kind's list holds Movie values; any other element type
                    // throws ClassCastException.
                    Movie movie = (Movie) list.get(intValue);
                    // Opened here and closed at the end of this branch; each startGroup below is
                    // paired with endGroup(false) so the composer's group nesting stays balanced.
                    composer.startGroup(1654084257);
                    String str = movie.name;
                    String str2 = movie.rating;
                    // A null rating stays null and is passed on as null rather than as a bare
                    // star.
                    if (str2 != null) {
                        str2 = "★ ".concat(str2);
                    }
                    WatchHistory appSettings = WatchHistory.INSTANCE;
                    FavEntry.Companion companion = FavEntry.Companion;
                    companion.getClass();
                    String key = FavEntry.fromMovie(movie).getKey();
                    // The favorite flag is read on every composition and not remembered, so it
                    // follows WatchHistory as of this pass.
                    boolean isFavorite = WatchHistory.isFavorite(key);
                    composer.startGroup(1577387580);
                    boolean changed = composer.changed(movie);
                    Object rememberedValue = composer.rememberedValue();
                    // The action is recreated when the movie differs from the last composition or
                    // the slot still holds the ComposerEmpty sentinel of a first pass; otherwise
                    // the stored instance is reused.
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new MovieAction(movie, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 composeCallback = (Function0) rememberedValue;
                    composer.endGroup(false);
                    DpFormatter cardSize = new DpFormatter(f);
                    composer.startGroup(1577385059);
                    // Both checks run every time because | does not short-circuit; a new context
                    // instance or a different movie rebuilds the save task.
                    boolean changed2 = composer.changedInstance(context) | composer.changed(movie);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        // A second FavEntry is built from the movie for the task, apart from the
                        // one used for the key lookup above.
                        rememberedValue2 = new FavoriteSaveTask(context, FavEntry.fromMovie(movie), 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 composeCallback2 = (Function0) rememberedValue2;
                    composer.endGroup(false);
                    // Arguments in order: title, cover image, the remembered action, null, size,
                    // rating label, favorite flag, null, save task, true, the composer and two
                    // trailing ints passed through unchanged.
                    Dimens.PosterCard(str, movie.coverImage, composeCallback, null, cardSize, str2, isFavorite, null, composeCallback2, true, composer, 805306368, 136);
                    // Closes the item group opened before the movie was read.
                    composer.endGroup(false);
                }
                return unit;
            }
            // Same steps as kind 0 for a Series, using its cover field and tag 1 for SeriesAction
            // and FavoriteSaveTask.
            case 1: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2;
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (composer.changed(rowRange) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                if ((i2 & 147) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The list for this kind must hold Series values; a Movie here fails the cast.
                    Series series = (Series) list.get(intValue);
                    composer.startGroup(1654538531);
                    String str = series.name;
                    String str2 = series.rating;
                    if (str2 != null) {
                        str2 = "★ ".concat(str2);
                    }
                    WatchHistory appSettings = WatchHistory.INSTANCE;
                    FavEntry.Companion companion = FavEntry.Companion;
                    companion.getClass();
                    String key = FavEntry.fromSeries(series).getKey();
                    boolean isFavorite = WatchHistory.isFavorite(key);
                    composer.startGroup(1577402203);
                    boolean changed = composer.changed(series);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        // Apart from the group keys, tag 1 here versus 2 in kind 2 is the only
                        // input that differs between the two Series branches.
                        rememberedValue = new SeriesAction(series, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 composeCallback = (Function0) rememberedValue;
                    composer.endGroup(false);
                    DpFormatter cardSize = new DpFormatter(f);
                    composer.startGroup(1577399683);
                    boolean changed2 = composer.changedInstance(context) | composer.changed(series);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        rememberedValue2 = new FavoriteSaveTask(context, FavEntry.fromSeries(series), 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 composeCallback2 = (Function0) rememberedValue2;
                    composer.endGroup(false);
                    // Series expose their image as cover where movies use coverImage.
                    Dimens.PosterCard(str, series.cover, composeCallback, null, cardSize, str2, isFavorite, null, composeCallback2, true, composer, 805306368, 136);
                    composer.endGroup(false);
                }
                return unit;
            }
            // Series branch like kind 1, but with its own group keys and tag 2 passed to
            // SeriesAction and FavoriteSaveTask.
            case 2: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2;
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (composer.changed(rowRange) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                // Same skip rule as the other branches: the flags must come to 146 under mask 147.
                if ((i2 & 147) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Series series = (Series) list.get(intValue);
                    composer.startGroup(-148165955);
                    String str = series.name;
                    String str2 = series.rating;
                    if (str2 != null) {
                        str2 = "★ ".concat(str2);
                    }
                    WatchHistory appSettings = WatchHistory.INSTANCE;
                    FavEntry.Companion companion = FavEntry.Companion;
                    companion.getClass();
                    String key = FavEntry.fromSeries(series).getKey();
                    boolean isFavorite = WatchHistory.isFavorite(key);
                    composer.startGroup(1103607465);
                    boolean changed = composer.changed(series);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        rememberedValue = new SeriesAction(series, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 composeCallback = (Function0) rememberedValue;
                    composer.endGroup(false);
                    DpFormatter cardSize = new DpFormatter(f);
                    composer.startGroup(1103605201);
                    boolean changed2 = composer.changedInstance(context) | composer.changed(series);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        // Rebuilt, like the action above, only when the context instance or the
                        // series changes.
                        rememberedValue2 = new FavoriteSaveTask(context, FavEntry.fromSeries(series), 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 composeCallback2 = (Function0) rememberedValue2;
                    composer.endGroup(false);
                    Dimens.PosterCard(str, series.cover, composeCallback, null, cardSize, str2, isFavorite, null, composeCallback2, true, composer, 805306368, 136);
                    composer.endGroup(false);
                }
                return unit;
            }
            // Mirrors kind 0 for a Movie, with its own group keys and tag 2.
            default: {
                RowRange rowRange = (RowRange) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int i2;
                if ((intValue2 & 6) == 0) {
                    i2 = intValue2 | (composer.changed(rowRange) ? 4 : 2);
                } else {
                    i2 = intValue2;
                }
                if ((intValue2 & 48) == 0) {
                    i2 |= composer.changed(intValue) ? 32 : 16;
                }
                if ((i2 & 147) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Same index and type rules as kind 0: a valid position in items that holds a
                    // Movie.
                    Movie movie = (Movie) list.get(intValue);
                    composer.startGroup(766739835);
                    String str = movie.name;
                    String str2 = movie.rating;
                    if (str2 != null) {
                        str2 = "★ ".concat(str2);
                    }
                    WatchHistory appSettings = WatchHistory.INSTANCE;
                    FavEntry.Companion companion = FavEntry.Companion;
                    companion.getClass();
                    String key = FavEntry.fromMovie(movie).getKey();
                    boolean isFavorite = WatchHistory.isFavorite(key);
                    composer.startGroup(1133120586);
                    boolean changed = composer.changed(movie);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == composerEmpty) {
                        // Tag 2 sets this action apart from the one kind 0 builds for the same
                        // movie.
                        rememberedValue = new MovieAction(movie, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 composeCallback = (Function0) rememberedValue;
                    composer.endGroup(false);
                    DpFormatter cardSize = new DpFormatter(f);
                    composer.startGroup(1133118321);
                    boolean changed2 = composer.changedInstance(context) | composer.changed(movie);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmpty) {
                        // Kept across compositions until the context instance or the movie
                        // changes.
                        rememberedValue2 = new FavoriteSaveTask(context, FavEntry.fromMovie(movie), 2);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 composeCallback2 = (Function0) rememberedValue2;
                    composer.endGroup(false);
                    // Same card call as kind 0, differing only in the tag carried by the two
                    // remembered objects.
                    Dimens.PosterCard(str, movie.coverImage, composeCallback, null, cardSize, str2, isFavorite, null, composeCallback2, true, composer, 805306368, 136);
                    composer.endGroup(false);
                }
                // Returns Unit whether the card was drawn or skipped.
                return unit;
            }
        }
    }
}
