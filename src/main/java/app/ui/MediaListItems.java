/*
 * Four-argument lazy-list item lambda that draws one element of the captured list per call, with
 * $r8$classId choosing among five variants. Variant 0 draws a mixed Movie or Series poster card.
 * Variants 1 and 2 draw a watch entry as a card or as a row. Variant 3 draws a fixed-size movie
 * poster, and the default draws a fixed-size series poster. Each variant first turns the caller's
 * change flags for scope and index into dirty bits and skips when nothing changed and the composer
 * allows it. Otherwise it reads the item at the index and opens balanced replaceable groups. Its
 * click and long-click callbacks are remembered and rebuilt only when the context or item changes.
 */
package app.ui;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;

import java.util.List;

public final class MediaListItems extends LambdaBase implements Function4 {
    /**
     * 0, 1, 2 and 3 pick their own branch; any other value falls through to the series poster
     * default.
     */
    public final int $r8$classId;
    /**
     * Element type must suit the variant: Movie or Series for 0, WatchEntry for 1 and 2, Movie for
     * 3, Series otherwise; a mismatch fails the cast.
     */
    public final List $items;
    /**
     * Passed to the long-click favorite tasks and the watch entry actions, and part of their
     * remember keys.
     */
    public final Context $ctx;

    public MediaListItems(List list, Context context, int i) {
        super(4);
        this.$r8$classId = i;
        this.$items = list;
        this.$ctx = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        Context context = this.$ctx;
        // Sentinel the composer returns when a remembered slot is still empty; compared by
        // identity to detect the first composition.
        EmptyMarker empty = ComposerEmpty.EMPTY;
        List list = this.$items;
        // Bit 16 marks the index slot as unchanged in the dirty mask; 32 marks it changed.
        int indexUnchanged = 16;
        // Bit 2 marks the scope slot as unchanged; 4 marks it changed.
        int scopeUnchanged = 2;
        switch (this.$r8$classId) {
            case 0: {
                ItemScope scope = (ItemScope) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                // When bits 1 and 2 of changed are clear the caller gave no verdict for scope, so
                // the composer is asked; otherwise the caller's bits are kept.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                // 146 after masking with 0x93 means neither scope nor index changed
                if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.skipping()) {
                    // Reuses the previous output for this item; this runs only when scope and
                    // index are both unchanged and the composer is skipping.
                    composer.skipToGroupEnd();
                } else {
                    // Index must be within the list or get throws.
                    Object item = list.get(index);
                    // Each branch opens groups with fixed keys and closes every one with
                    // endReplaceableGroup(false); adding or removing a start without its end
                    // breaks the group structure.
                    composer.startReplaceableGroup(-243508964);
                    if (item instanceof Movie) {
                        composer.startReplaceableGroup(-243465100);
                        Movie movie = (Movie) item;
                        String title = movie.name;
                        String rating = movie.rating;
                        // A rating "7.5" becomes "★ 7.5"; a null rating gives a null label and no
                        // prefix.
                        String ratingLabel = rating != null ? "★ ".concat(rating) : null;
                        WatchHistory appSettings = WatchHistory.INSTANCE;
                        FavEntry.Companion.getClass();
                        // Favorite state is looked up by the key of a FavEntry built from this
                        // movie.
                        boolean isFavorite = WatchHistory.isFavorite(FavEntry.fromMovie(movie).getKey());
                        String id = movie.id;
                        // A null id throws here before the history lookup.
                        Intrinsics.checkNotNullParameter(id, "id");
                        Float progress = null;
                        // History key is "movie:" plus the id, so id "42" looks up "movie:42".
                        WatchEntry watchEntry = WatchHistory.findWatchEntry("movie:".concat(id));
                        if (watchEntry != null) {
                            // Progress is shown only for resumable entries; a missing or
                            // non-resumable entry leaves progress null.
                            if (!watchEntry.getCanResume()) {
                                watchEntry = null;
                            }
                            if (watchEntry != null) {
                                progress = watchEntry.getProgress();
                            }
                        }
                        composer.startReplaceableGroup(-1116217835);
                        boolean itemChanged = composer.changedInstance(item);
                        Object onClick = composer.rememberedValue();
                        // The click callback is rebuilt only when the item instance changed or
                        // nothing is stored yet; otherwise the same Function0 is reused across
                        // recompositions.
                        if (itemChanged || onClick == empty) {
                            onClick = new MovieAction((Movie) item, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 clickCallback = (Function0) onClick;
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(-1116220836);
                        // Non-short-circuit | so both change checks run on every pass, even when
                        // the first already reports a change.
                        boolean contextOrItemChanged = composer.changedInstance(context) | composer.changedInstance(item);
                        Object onLongClick = composer.rememberedValue();
                        if (contextOrItemChanged || onLongClick == empty) {
                            // Long press builds a FavoriteSaveTask from the context and the
                            // movie's FavEntry with variant 0.
                            onLongClick = new FavoriteSaveTask(context, FavEntry.fromMovie((Movie) item), 0);
                            composer.updateRememberedValue(onLongClick);
                        }
                        Function0 longClickCallback = (Function0) onLongClick;
                        composer.endReplaceableGroup(false);
                        // Only this branch passes a resume progress to the card; the rating label
                        // and true flag are shared with the series branch.
                        Dimens.PosterCard(title, movie.coverImage, clickCallback, null, null, ratingLabel, isFavorite, progress, longClickCallback, true, composer, 805306368, 24);
                        composer.endReplaceableGroup(false);
                    } else if (item instanceof Series) {
                        composer.startReplaceableGroup(-242879479);
                        Series series = (Series) item;
                        String title = series.name;
                        String rating = series.rating;
                        String ratingLabel = rating != null ? "★ ".concat(rating) : null;
                        WatchHistory appSettings = WatchHistory.INSTANCE;
                        FavEntry.Companion.getClass();
                        // Series favorites use the key from FavEntry.fromSeries instead of the
                        // movie form.
                        boolean isFavorite = WatchHistory.isFavorite(FavEntry.fromSeries(series).getKey());
                        composer.startReplaceableGroup(-1116202540);
                        boolean itemChanged = composer.changedInstance(item);
                        Object onClick = composer.rememberedValue();
                        if (itemChanged || onClick == empty) {
                            // SeriesAction variant 0 mirrors MovieAction variant 0 in the movie
                            // branch.
                            onClick = new SeriesAction((Series) item, 0);
                            composer.updateRememberedValue(onClick);
                        }
                        Function0 clickCallback = (Function0) onClick;
                        composer.endReplaceableGroup(false);
                        composer.startReplaceableGroup(-1116205540);
                        boolean contextOrItemChanged = composer.changedInstance(context) | composer.changedInstance(item);
                        Object onLongClick = composer.rememberedValue();
                        if (contextOrItemChanged || onLongClick == empty) {
                            onLongClick = new FavoriteSaveTask(context, FavEntry.fromSeries((Series) item), 0);
                            composer.updateRememberedValue(onLongClick);
                        }
                        Function0 longClickCallback = (Function0) onLongClick;
                        composer.endReplaceableGroup(false);
                        // Series cards get null progress and a different trailing flag value than
                        // the movie card.
                        Dimens.PosterCard(title, series.cover, clickCallback, null, null, ratingLabel, isFavorite, null, longClickCallback, true, composer, 805306368, 152);
                        composer.endReplaceableGroup(false);
                    } else {
                        // Items that are neither Movie nor Series still open and close their own
                        // group, keeping the group sequence consistent while drawing nothing.
                        composer.startReplaceableGroup(-242439372);
                        composer.endReplaceableGroup(false);
                    }
                    // Closes the outer group opened before the type check.
                    composer.endReplaceableGroup(false);
                }
                return unit;
            }
            // Draws a WatchCard with the entry's title and image.
            case 1: {
                RowRange scope = (RowRange) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WatchEntry watchEntry = (WatchEntry) list.get(index);
                    composer.startReplaceableGroup(1655855938);
                    String title = watchEntry.getTitle();
                    String image = watchEntry.getImage();
                    composer.startReplaceableGroup(1577436538);
                    // Context is compared by instance and the entry by equality, so an equal but
                    // new entry object keeps the remembered callback.
                    boolean contextOrEntryChanged = composer.changedInstance(context) | composer.changed(watchEntry);
                    Object onClick = composer.rememberedValue();
                    if (contextOrEntryChanged || onClick == empty) {
                        // WatchEntryAction variant 4 is the card's click handler.
                        onClick = new WatchEntryAction(context, watchEntry, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickCallback = (Function0) onClick;
                    composer.endReplaceableGroup(false);
                    // Card drawn with a 0.0f fourth argument and no extra flags.
                    Dimens.WatchCard(title, image, clickCallback, 0.0f, composer, 0);
                    composer.endReplaceableGroup(false);
                }
                return unit;
            }
            // Draws the entry as a WatchEntryRow instead of a card, with its own click handler.
            case 2: {
                RowRange scope = (RowRange) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    WatchEntry watchEntry = (WatchEntry) list.get(index);
                    composer.startReplaceableGroup(1972156010);
                    composer.startReplaceableGroup(1449091691);
                    boolean contextOrEntryChanged = composer.changedInstance(context) | composer.changed(watchEntry);
                    Object onClick = composer.rememberedValue();
                    if (contextOrEntryChanged || onClick == empty) {
                        // Variant 5 of WatchEntryAction distinguishes the row click from the card
                        // click in variant 1.
                        onClick = new WatchEntryAction(context, watchEntry, 5);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickCallback = (Function0) onClick;
                    composer.endReplaceableGroup(false);
                    StringLoader.WatchEntryRow(watchEntry, clickCallback, composer, 0);
                    composer.endReplaceableGroup(false);
                }
                return unit;
            }
            // Fixed-size movie poster with no rating label and no progress.
            case 3: {
                RowRange scope = (RowRange) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Movie movie = (Movie) list.get(index);
                    composer.startReplaceableGroup(-1916900882);
                    String title = movie.name;
                    // Size value 104, wrapped in a DpFormatter and passed as the card's fifth
                    // argument.
                    float f = 104;
                    WatchHistory appSettings = WatchHistory.INSTANCE;
                    FavEntry.Companion.getClass();
                    boolean isFavorite = WatchHistory.isFavorite(FavEntry.fromMovie(movie).getKey());
                    composer.startReplaceableGroup(1462191605);
                    // Keyed on movie equality via changed, where variant 0 uses instance identity.
                    boolean movieChanged = composer.changed(movie);
                    Object onClick = composer.rememberedValue();
                    if (movieChanged || onClick == empty) {
                        // MovieAction variant 4, where the mixed list in variant 0 uses variant 0.
                        onClick = new MovieAction(movie, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickCallback = (Function0) onClick;
                    composer.endReplaceableGroup(false);
                    // Built fresh on every composition; it is not remembered.
                    DpFormatter dpFormatter = new DpFormatter(f);
                    composer.startReplaceableGroup(1462189340);
                    boolean contextOrMovieChanged = composer.changedInstance(context) | composer.changed(movie);
                    Object onLongClick = composer.rememberedValue();
                    if (contextOrMovieChanged || onLongClick == empty) {
                        // FavoriteSaveTask variant 3 for this poster, where the mixed list in
                        // variant 0 uses variant 0.
                        onLongClick = new FavoriteSaveTask(context, FavEntry.fromMovie(movie), 3);
                        composer.updateRememberedValue(onLongClick);
                    }
                    Function0 longClickCallback = (Function0) onLongClick;
                    composer.endReplaceableGroup(false);
                    // Passes false where the variant 0 cards pass true, with flags 24576 and 680.
                    Dimens.PosterCard(title, movie.coverImage, clickCallback, null, dpFormatter, null, isFavorite, null, longClickCallback, false, composer, 24576, 680);
                    composer.endReplaceableGroup(false);
                }
                return unit;
            }
            // Series counterpart of variant 3, reached for any class id outside 0–3.
            default: {
                RowRange scope = (RowRange) obj;
                int index = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.changed(scope) ? 4 : scopeUnchanged);
                } else {
                    dirty = changed;
                }
                if ((((changed & 0x30) == 0 ? dirty | (composer.changedInt(index) ? 32 : indexUnchanged) : dirty) & 0x93) == 146 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Series series = (Series) list.get(index);
                    composer.startReplaceableGroup(-71509444);
                    String title = series.name;
                    float f = 104;
                    WatchHistory appSettings = WatchHistory.INSTANCE;
                    FavEntry.Companion.getClass();
                    boolean isFavorite = WatchHistory.isFavorite(FavEntry.fromSeries(series).getKey());
                    composer.startReplaceableGroup(-695036984);
                    boolean seriesChanged = composer.changed(series);
                    Object onClick = composer.rememberedValue();
                    if (seriesChanged || onClick == empty) {
                        // SeriesAction variant 4, matching the MovieAction variant used in variant
                        // 3.
                        onClick = new SeriesAction(series, 4);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 clickCallback = (Function0) onClick;
                    composer.endReplaceableGroup(false);
                    DpFormatter dpFormatter = new DpFormatter(f);
                    composer.startReplaceableGroup(-695039248);
                    boolean contextOrSeriesChanged = composer.changedInstance(context) | composer.changed(series);
                    Object onLongClick = composer.rememberedValue();
                    if (contextOrSeriesChanged || onLongClick == empty) {
                        // FavoriteSaveTask variant 3, the same variant as the fixed-size movie
                        // poster.
                        onLongClick = new FavoriteSaveTask(context, FavEntry.fromSeries(series), 3);
                        composer.updateRememberedValue(onLongClick);
                    }
                    Function0 longClickCallback = (Function0) onLongClick;
                    composer.endReplaceableGroup(false);
                    Dimens.PosterCard(title, series.cover, clickCallback, null, dpFormatter, null, isFavorite, null, longClickCallback, false, composer, 24576, 680);
                    composer.endReplaceableGroup(false);
                }
                return unit;
            }
        }
    }
}
