/*
 * One callback class whose caseIndex selects among three composable bodies: a movie card, a series
 * card, or a two-line text block inside a focus surface. The card cases build a focus-keyed
 * modifier and look up the rating, favorite state and, for movies, resume progress. They remember
 * the click and favorite callbacks so these are rebuilt only when their inputs change. The text
 * case lays out a column node and draws a title and subtitle from data and context. Each case
 * checks change flags first and skips its work when the composer allows it.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.tela.player.data.FavEntry;
import app.tela.player.data.WatchEntry;

public final class FavoriteContent implements Function4 {
    /**
     * Selects the body that invoke runs: 0 for a movie, 1 for a series, and any other value for
     * the text block.
     */
    public final int caseIndex;
    /**
     * Holds an ApiClient in the card cases and the title String in the text case; it is cast
     * separately in each case.
     */
    public final Object data;
    /**
     * Holds a Context in the card cases and the subtitle String in the text case.
     */
    public final Object context;

    public FavoriteContent(Object data, int caseIndex, Object context) {
        this.caseIndex = caseIndex;
        this.data = data;
        this.context = context;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        switch (this.caseIndex) {
            case 0: {
                Movie movie = (Movie) first;
                String catId = (String) second;
                Composer composer = (Composer) third;
                int flags = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(movie, "v");
                Intrinsics.checkNotNullParameter(catId, "catId");
                // When bits 6 of the incoming flags are unset, they are filled from the composer:
                // 4 if the movie changed, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(movie) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(catId) ? 32 : 16;
                }
                // Example: incoming flags 128 with an unchanged movie and catId become 146, which
                // matches the mask, so the body is skipped when the composer is skipping. If the
                // movie changed, the value is 148 and the card is rebuilt.
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String movieId = movie.id;
                    // The focus key combines category and id, so the same movie in two categories
                    // gets distinct keys.
                    String itemKey = "movies:" + catId + ":" + movieId;
                    FavEntry.Companion.getClass();
                    FavEntry favEntry = FavEntry.fromMovie(movie);
                    String rating = movie.rating;
                    // A missing rating stays null rather than becoming a bare star prefix.
                    if (rating != null) {
                        rating = "\u2605 ".concat(rating);
                    }
                    WatchHistory history = WatchHistory.INSTANCE;
                    Intrinsics.checkNotNullParameter(movieId, "id");
                    // History is looked up under movie:<id>, which is not the same key as the
                    // focus key built above.
                    WatchEntry watchEntry = WatchHistory.findWatchEntry("movie:" + movieId);
                    Float progress;
                    // progress is only shown for entries that can be resumed
                    if (watchEntry != null) {
                        if (!watchEntry.getCanResume()) {
                            watchEntry = null;
                        }
                        if (watchEntry != null) {
                            progress = watchEntry.getProgress();
                        } else {
                            progress = null;
                        }
                    } else {
                        progress = null;
                    }
                    // Favorite state is looked up by the FavEntry key, not by the focus key.
                    boolean isFavorite = WatchHistory.isFavorite(favEntry.getKey());
                    HomeViewModel client = (HomeViewModel) this.data;
                    Modifier modifier = ConstraintUtils.keyedModifier(ItemMode.DEFAULT, client, itemKey, composer, 6);
                    // The click callback is remembered inside its own replace group, which is
                    // closed with end(false) before the favorite group opens.
                    composer.startReplaceGroup(1023335836);
                    // The click callback is rebuilt when the client instance, the movie (flags &
                    // 14 equals 4 only when the movie was reported changed above) or the key
                    // changes; otherwise the remembered MultiTask is reused.
                    boolean clickChanged = composer.changedInstance(client) | ((flags & 14) == 4) | composer.changed(itemKey);
                    Object remembered = composer.rememberedValue();
                    // EMPTY means nothing has been remembered in this slot yet, as on the first
                    // composition.
                    if (clickChanged || remembered == EmptyState.EMPTY) {
                        remembered = new MultiTask(client, movie, itemKey, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    composer.startReplaceGroup(1023331165);
                    Context ctx = (Context) this.context;
                    boolean favoriteChanged = composer.changedInstance(ctx) | composer.changed(favEntry);
                    Object rememberedFavorite = composer.rememberedValue();
                    // The favorite callback is rebuilt when the Context instance or the favorite
                    // entry changes; FavoriteToggle receives 0 here and 1 in the series case.
                    if (favoriteChanged || rememberedFavorite == EmptyState.EMPTY) {
                        rememberedFavorite = new FavoriteSaveTask(ctx, favEntry, 0);
                        composer.updateRememberedValue(rememberedFavorite);
                    }
                    Function0 onFavorite = (Function0) rememberedFavorite;
                    composer.end(false);
                    // The card receives the starred rating, the progress and favorite state
                    // computed above, and both remembered callbacks.
                    Cards.titledCard(movie.name, movie.coverImage, onClick, modifier, Float.NaN, rating, progress, isFavorite, onFavorite, composer, 24576, 128);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Same flow as the movie case but with series keys and no history lookup, so the
                // card gets null progress.
                Series series = (Series) first;
                String catId = (String) second;
                Composer composer = (Composer) third;
                int flags = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(series, "s");
                Intrinsics.checkNotNullParameter(catId, "catId");
                if ((flags & 6) == 0) {
                    flags |= composer.changed(series) ? 4 : 2;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(catId) ? 32 : 16;
                }
                if ((flags & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Series focus keys use the series: prefix, so they never match movie keys
                    // that have the same category and id.
                    String itemKey = "series:" + catId + ":" + series.id;
                    FavEntry.Companion.getClass();
                    FavEntry favEntry = FavEntry.fromSeries(series);
                    String rating = series.rating;
                    if (rating != null) {
                        rating = "\u2605 ".concat(rating);
                    }
                    WatchHistory history = WatchHistory.INSTANCE;
                    boolean isFavorite = WatchHistory.isFavorite(favEntry.getKey());
                    HomeViewModel client = (HomeViewModel) this.data;
                    Modifier modifier = ConstraintUtils.keyedModifier(ItemMode.DEFAULT, client, itemKey, composer, 6);
                    composer.startReplaceGroup(774783695);
                    boolean clickChanged = composer.changedInstance(client) | ((flags & 14) == 4) | composer.changed(itemKey);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == EmptyState.EMPTY) {
                        // MultiTask receives 1 here, while the movie case passes 0.
                        remembered = new MultiTask(client, series, itemKey, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.end(false);
                    composer.startReplaceGroup(774779025);
                    Context ctx = (Context) this.context;
                    boolean favoriteChanged = composer.changedInstance(ctx) | composer.changed(favEntry);
                    Object rememberedFavorite = composer.rememberedValue();
                    if (favoriteChanged || rememberedFavorite == EmptyState.EMPTY) {
                        rememberedFavorite = new FavoriteSaveTask(ctx, favEntry, 1);
                        composer.updateRememberedValue(rememberedFavorite);
                    }
                    Function0 onFavorite = (Function0) rememberedFavorite;
                    composer.end(false);
                    // Progress is passed as null, and the final flag value differs from the one in
                    // the movie call.
                    Cards.titledCard(series.name, series.cover, onClick, modifier, Float.NaN, rating, null, isFavorite, onFavorite, composer, 24576, 192);
                }
                return Unit.INSTANCE;
            }
            default: {
                BoxScope scope = (BoxScope) first;
                boolean focused = ((Boolean) second).booleanValue();
                Composer composer = (Composer) third;
                int flags = ((Number) fourth).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$FocusSurface");
                // Only the focused argument is tracked: bits 48 receive 32 when it changed and 16
                // when it did not.
                if ((flags & 48) == 0) {
                    flags |= composer.changedBoolean(focused) ? 32 : 16;
                }
                // Example: incoming flags 128 with focused unchanged become 144, which matches the
                // mask, so the body is skipped when the composer allows it.
                if ((flags & 145) == 144 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, 20, 14);
                    ColumnMeasurePolicy policy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0);
                    int keyHash = composer.compoundKeyHash;
                    StateMap localMap = composer.currentLocalMap();
                    Modifier materialized = LayoutModifierHelper.materialize(composer, padded);
                    UiNode.Companion.getClass();
                    ComposeNodeInit factory = DefaultStyles.defaultShape;
                    // The column node is created on first insertion and reused afterwards; the
                    // setters below write only values that differ.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater2.set(policy, composer, DefaultStyles.topEdge);
                    ComposeUpdater2.set(localMap, composer, DefaultStyles.endEdge);
                    ComposeNodeSetter keyHashSetter = DefaultStyles.bottomEdge;
                    // The key hash is written when inserting, or when the remembered value differs
                    // from it.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeHelpers.setCompositeKeyHash(keyHash, composer, keyHash, keyHashSetter);
                    }
                    ComposeUpdater2.set(materialized, composer, DefaultStyles.startEdge);
                    // Focus switches the title to the focused text color; the subtitle then uses
                    // that color at 75% alpha instead of the secondary color.
                    long titleColor = focused ? Palette.onFocused : Palette.textPrimary;
                    long titleSize = Dimens.sp(17);
                    FontWeights titleWeight = FontWeights.bold;
                    Text.render((String) this.data, null, titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
                    long subtitleColor = focused ? TextColor.withAlpha(Palette.onFocused, 0.75f) : Palette.textSecondary;
                    long subtitleSize = Dimens.sp(14);
                    Text.render((String) this.context, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
                    // end(true) closes the node group that startNode opened.
                    composer.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
