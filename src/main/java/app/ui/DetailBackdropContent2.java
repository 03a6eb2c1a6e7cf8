/*
 * Emits a series detail body as a composable lambda over a box scope. An outer scrolling column
 * fills the box and holds an inner column: a header row (logo, then title, metadata, plot and
 * action buttons), a season row and an episode row. DetailsParts.SeriesSection follows, inside the
 * outer column. The selectedSeason state links the parts by choosing the initial season target and
 * the episodes shown. Handlers are stored through the composer and rebuilt only when a captured
 * input reports a change. The five node setup sequences pair with five later p(true) calls, and
 * each W or U call pairs with a p(false), so any new branch must keep that pairing.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.FillElement;

import app.tela.player.data.FavEntry;
import app.vivaplay.mobile.R;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the values the body reads; all fields are final and set once by the constructor.
 */
public final class DetailBackdropContent2 implements Function3 {
    /**
     * Used as the scroll state: passed to StringLoader.scrollModifier for the outer column and
     * captured by the inner column's FocusScrollAction, so both use the same object.
     */
    public final TextLayout2 modifier;
    /**
     * The inner column's width argument is widthDp - 40, so a width of 960 gives 920.
     */
    public final float widthDp;
    /**
     * Captured with the scroll state by FocusScrollAction; a change in either rebuilds that
     * handler.
     */
    public final CoroutineScope focusRequester;
    /**
     * Read once, as the first argument to DetailsParts.SeriesSection at the end of the body.
     */
    public final HomeViewModel onNavigate;
    /**
     * Supplies the logo fallback when details.coverImage is null, and is the source of the
     * FavEntry and of the series section.
     */
    public final Series item;
    /**
     * Source of the title, season list, metadata row, plot and the episodesBySeason map.
     */
    public final SeriesInfo details;
    /**
     * Holds the selected season as an Integer key: it picks the initial season target, looks up
     * the episode list and is passed when the episode list state is remembered.
     */
    public final MutableState selectedSeason;
    /**
     * Passed with the per-season episode list into EpisodeRowItems.
     */
    public final List episodes;
    /**
     * Captured by the primary, trailer, favorite and episode handlers; a reported change rebuilds
     * each of them.
     */
    public final Context context;
    public final List genres;
    public final String title;
    /**
     * Passed with genres and isFavoriteVisible to EpisodePlayAction, and each of the three is a
     * rebuild check for that handler.
     */
    public final int maxGenres;
    public final boolean isFavoriteVisible;
    /**
     * Goes into the primary button's modifier, not the Trailer button's.
     */
    public final FocusRequester trailerFocus;
    /**
     * When null, the Trailer button is not emitted at all.
     */
    public final String trailerUrl;

    public DetailBackdropContent2(TextLayout2 modifier, float widthDp, CoroutineScope focusRequester, HomeViewModel onNavigate, Series item, SeriesInfo details, MutableState selectedSeason, List episodes, Context context, List genres, String title, int maxGenres, boolean isFavoriteVisible, FocusRequester trailerFocus, String trailerUrl) {
        this.modifier = modifier;
        this.widthDp = widthDp;
        this.focusRequester = focusRequester;
        this.onNavigate = onNavigate;
        this.item = item;
        this.details = details;
        this.selectedSeason = selectedSeason;
        this.episodes = episodes;
        this.context = context;
        this.genres = genres;
        this.title = title;
        this.maxGenres = maxGenres;
        this.isFavoriteVisible = isFavoriteVisible;
        this.trailerFocus = trailerFocus;
        this.trailerUrl = trailerUrl;
    }

    @Override
    public final Object invoke(Object obj, Object obj3, Object obj4) {
        BoxScope Backdrop = (BoxScope) obj;
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Intrinsics.checkNotNullParameter(Backdrop, "$this$Backdrop");
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
            return Unit.INSTANCE;
        }
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        FillElement fillElement = androidx.compose.foundation.layout.d.c;
        TextLayout2 scrollState = this.modifier;
        // The outer column fills the box and scrolls with the shared state; its top arrangement
        // and start alignment are reused for the inner and info columns.
        Modifier then = StringLoader.scrollModifier(fillElement, scrollState);
        SpacedArrangement emptyState = Arrangements.top;
        AlignmentValue startAlignment = Alignment3.start;
        ColumnMeasurePolicy columnPolicy = ColumnLayout.columnMeasurePolicy(emptyState, startAlignment, composer, 0);
        // The key hash, local map and materialized modifier are read before the node sequence, the
        // order each of the five nodes follows.
        int compositeKey = composer.compoundKeyHash;
        StateMap localMap = composer.m();
        Modifier materialized = LayoutModifierHelper.materializeModifier(composer, then);
        UiNode.Companion.getClass();
        ComposeNodeInit composeNodeInit = DefaultStyles.b;
        composer.a0();
        if (composer.inserting) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        ComposeNodeSetter topEdge = DefaultStyles.f;
        ComposeUpdater2.set(columnPolicy, composer, topEdge);
        ComposeNodeSetter endEdge = DefaultStyles.e;
        ComposeUpdater2.set(localMap, composer, endEdge);
        ComposeNodeSetter bottomEdge = DefaultStyles.g;
        // The key hash is written only while inserting or when the value read back differs from
        // compositeKey, so a matching value skips the write.
        if (composer.inserting || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKey))) {
            ComposeHelpers.setCompositeKeyHash(compositeKey, composer, compositeKey, bottomEdge);
        }
        ComposeNodeSetter startEdge = DefaultStyles.d;
        ComposeUpdater2.set(materialized, composer, startEdge);
        Modifier contentModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f), this.widthDp - 40, 0.0f, 2), 0.0f, 32, 0.0f, 0.0f, 13);
        composer.W(-1944277472);
        CoroutineScope coroutineScope = this.focusRequester;
        boolean scopeChanged = composer.h(coroutineScope);
        boolean changed = scopeChanged | composer.f(scrollState);
        Object cached = composer.M();
        // The handler is rebuilt and stored when the scope or scroll state check is true or the
        // value read back is ComposerEmpty.a, so equal inputs keep the same instance across
        // passes.
        if (changed || cached == ComposerEmpty.a) {
            cached = new FocusScrollAction(coroutineScope, scrollState, 1);
            composer.g0(cached);
        }
        Function1 onFocusChanged = (Function1) cached;
        composer.p(false);
        // The cached handler is attached to the inner column's modifier before the same node
        // sequence repeats.
        Modifier focusModifier = androidx.compose.ui.focus.a.c(contentModifier, onFocusChanged);
        ColumnMeasurePolicy columnPolicy2 = ColumnLayout.columnMeasurePolicy(emptyState, startAlignment, composer, 0);
        int compositeKey2 = composer.compoundKeyHash;
        StateMap localMap2 = composer.m();
        Modifier materialized2 = LayoutModifierHelper.materializeModifier(composer, focusModifier);
        composer.a0();
        if (composer.inserting) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        ComposeUpdater2.set(columnPolicy2, composer, topEdge);
        ComposeUpdater2.set(localMap2, composer, endEdge);
        if (composer.inserting || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKey2))) {
            ComposeHelpers.setCompositeKeyHash(compositeKey2, composer, compositeKey2, bottomEdge);
        }
        ComposeUpdater2.set(materialized2, composer, startEdge);
        // This 48 is reused for the header row modifier and as the first and third padding values
        // of both lazy rows.
        float horizontalPadding = 48;
        Modifier rowModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, horizontalPadding, 0.0f, 2);
        AlignmentValue centerVertically = Alignment3.centerVertically;
        RowMeasurePolicy rowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
        int compositeKey3 = composer.compoundKeyHash;
        StateMap localMap3 = composer.m();
        Modifier materialized3 = LayoutModifierHelper.materializeModifier(composer, rowModifier);
        composer.a0();
        if (composer.inserting) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        ComposeUpdater2.set(rowPolicy, composer, topEdge);
        ComposeUpdater2.set(localMap3, composer, endEdge);
        if (composer.inserting || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKey3))) {
            ComposeHelpers.setCompositeKeyHash(compositeKey3, composer, compositeKey3, bottomEdge);
        }
        ComposeUpdater2.set(materialized3, composer, startEdge);
        SeriesInfo stringResolver = this.details;
        String str = stringResolver.coverImage;
        Series series = this.item;
        // The logo prefers details.coverImage and falls back to item.cover when it is null, with a
        // size argument of 120.
        DetailsParts.LogoImage(str == null ? series.cover : str, stringResolver.name, 120, composer, 384, 0);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.m(modifierCompanion, 26));
        Modifier infoModifier = androidx.compose.foundation.layout.d.n(modifierCompanion, 0.0f, 640, 1);
        ColumnMeasurePolicy columnPolicy3 = ColumnLayout.columnMeasurePolicy(emptyState, startAlignment, composer, 0);
        int compositeKey4 = composer.compoundKeyHash;
        StateMap localMap4 = composer.m();
        Modifier materialized4 = LayoutModifierHelper.materializeModifier(composer, infoModifier);
        composer.a0();
        if (composer.inserting) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        ComposeUpdater2.set(columnPolicy3, composer, topEdge);
        ComposeUpdater2.set(localMap4, composer, endEdge);
        if (composer.inserting || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKey4))) {
            ComposeHelpers.setCompositeKeyHash(compositeKey4, composer, compositeKey4, bottomEdge);
        }
        ComposeUpdater2.set(materialized4, composer, startEdge);
        long fontSize = Dimens.sp(34);
        long lineHeight = Dimens.sp(38);
        // The title is bold at 34 sp with a 38 sp line height, in Palette.textPrimary.
        TextKt.text(stringResolver.name, null, Palette.textPrimary, fontSize, FontWeights.bold, null, 0L, null, lineHeight, 2, false, 2, 0, null, composer, 199680, 3126, 119762);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8));
        List seasons = stringResolver.seasons;
        // seasons.size() both picks the plural form and fills the format argument, so 1 season and
        // 3 seasons use different strings, each with its own count.
        String quantityString = StringLoader.resources(composer).getQuantityString(R.plurals.ui_seasons, seasons.size(), Arrays.copyOf(new Object[]{Integer.valueOf(seasons.size())}, 1));
        // A null rating stays a null entry; any other rating gets a star prefix, e.g. 7.5 becomes
        // a star, a space and 7.5.
        DetailsParts.MetaRow(CollectionsKt.listOf(new String[]{stringResolver.releaseDate, quantityString, stringResolver.rating != null ? "★ " + stringResolver.rating : null, stringResolver.genre}), composer, 0);
        composer.W(1836868088);
        String description = stringResolver.plot;
        // The plot text and its spacer appear only when plot is non-null; the W and p(false) calls
        // around the check run on both paths.
        if (description != null) {
            SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 10));
            TextStyle bodyStyle = ((TypeScale) composer.k(ThemeLocals.typography)).bodyStyle;
            TextKt.text(description, null, Palette.textMuted, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer, 0, 3120, 55290);
        }
        composer.p(false);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 20));
        RowMeasurePolicy buttonRowPolicy = FlowLayoutHelper.rowMeasurePolicy(Arrangements.spacedBy(14), centerVertically, composer, 6);
        int compositeKey5 = composer.compoundKeyHash;
        StateMap localMap5 = composer.m();
        Modifier materialized5 = LayoutModifierHelper.materializeModifier(composer, modifierCompanion);
        composer.a0();
        if (composer.inserting) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        ComposeUpdater2.set(buttonRowPolicy, composer, topEdge);
        ComposeUpdater2.set(localMap5, composer, endEdge);
        if (composer.inserting || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKey5))) {
            ComposeHelpers.setCompositeKeyHash(compositeKey5, composer, compositeKey5, bottomEdge);
        }
        ComposeUpdater2.set(materialized5, composer, startEdge);
        composer.W(-1233553984);
        Context context = this.context;
        boolean contextChanged = composer.h(context);
        List genres = this.genres;
        boolean genresChanged = contextChanged | composer.h(genres);
        int maxGenres = this.maxGenres;
        boolean maxGenresChanged = genresChanged | composer.d(maxGenres);
        boolean favoriteVisible = this.isFavoriteVisible;
        boolean visibleChanged = maxGenresChanged | composer.g(favoriteVisible);
        Object cachedPrimary = composer.M();
        // The primary handler is rebuilt when context, genres, maxGenres or isFavoriteVisible
        // reports a change, or when the value read back is ComposerEmpty.a.
        if (visibleChanged || cachedPrimary == ComposerEmpty.a) {
            cachedPrimary = new EpisodePlayAction(context, genres, maxGenres, favoriteVisible, 0);
            composer.g0(cachedPrimary);
        }
        Function0 onPrimaryClick = (Function0) cachedPrimary;
        composer.p(false);
        Modifier primaryModifier = androidx.compose.ui.focus.a.b(modifierCompanion, this.trailerFocus);
        ProgressIndicator.actionButton(this.title, onPrimaryClick, primaryModifier, false, false, null, composer, 0, 56);
        composer.W(-1233549669);
        String trailerUrl = this.trailerUrl;
        // The Trailer handler is keyed on context and the URL; its nested W and p(false) sit
        // inside the outer pair, so the null path still makes one balanced pair.
        if (trailerUrl != null) {
            composer.W(-1413223432);
            boolean trailerChanged = composer.h(context) | composer.f(trailerUrl);
            Object cachedTrailer = composer.M();
            if (trailerChanged || cachedTrailer == ComposerEmpty.a) {
                cachedTrailer = new TrailerClick(context, trailerUrl, 1);
                composer.g0(cachedTrailer);
            }
            Function0 onTrailerClick = (Function0) cachedTrailer;
            composer.p(false);
            ProgressIndicator.actionButton("Trailer", onTrailerClick, null, false, false, null, composer, 3078, 52);
        }
        composer.p(false);
        FavEntry.Companion.getClass();
        // The entry is built from the series, and its key drives both the label and the icon
        // below.
        FavEntry entry = FavEntry.fromSeries(series);
        WatchHistory appSettings = WatchHistory.INSTANCE;
        String favoriteLabel;
        // A key already in favorites gets the in-list label, otherwise the add label; each branch
        // calls W with its own key before the shared p(false).
        if (appSettings.isFavorite(entry.getKey())) {
            composer.W(-1233540317);
            favoriteLabel = StringLoader.Y(R.string.ui_in_my_list, composer);
        } else {
            composer.W(-1233538908);
            favoriteLabel = StringLoader.Y(R.string.ui_add_my_list, composer);
        }
        composer.p(false);
        composer.W(-1233536835);
        boolean entryChanged = composer.h(context) | composer.f(entry);
        Object cachedFavorite = composer.M();
        // The favorite handler is rebuilt only when context or entry reports a change, or when the
        // value read back is ComposerEmpty.a.
        if (entryChanged || cachedFavorite == ComposerEmpty.a) {
            cachedFavorite = new FavoriteSaveTask(context, entry, 3);
            composer.g0(cachedFavorite);
        }
        Function0 onFavoriteClick = (Function0) cachedFavorite;
        composer.p(false);
        // isFavorite is queried again for the icon, so the label and the icon come from two
        // separate reads of the same key.
        ProgressIndicator.actionButton(favoriteLabel, onFavoriteClick, null, false, false, appSettings.isFavorite(entry.getKey()) ? (VectorImage) AppIcons.inListIcon.getValue() : (VectorImage) AppIcons.addIcon.getValue(), composer, 3072, 20);
        // These three p(true) calls pair with the button row, the info column and the header row,
        // innermost first.
        composer.p(true);
        composer.p(true);
        composer.p(true);
        SpacerKt.spacer(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 18));
        TextLayout2 seasonListState = ListStates.remember(0, composer, 3);
        MutableState counterGate = this.selectedSeason;
        // The initial season target is the selected season's index in seasons, e.g. seasons [1, 2,
        // 3] with 2 selected gives 1; a value not in the list gives -1.
        ListFocusTarget seasonTarget = ListFocus.rememberTarget(seasonListState, seasons.indexOf(counterGate.getValue()), new Object[0], composer, 0, 0);
        Modifier seasonRowModifier = ListFocus.applyTarget(modifierCompanion, seasonTarget);
        PaddingValues seasonPadding = new PaddingValues(horizontalPadding, 8, horizontalPadding, 14);
        SpacedArrangement seasonSpacing = Arrangements.spacedBy(10);
        composer.W(-1292572435);
        // Season items are rebuilt when details, the selectedSeason state object or the target
        // reports a change.
        boolean seasonChanged = composer.h(stringResolver) | composer.f(counterGate) | composer.h(seasonTarget);
        Object cachedSeasons = composer.M();
        if (seasonChanged || cachedSeasons == ComposerEmpty.a) {
            cachedSeasons = new SeasonRowItems(stringResolver, seasonTarget, counterGate, 1);
            composer.g0(cachedSeasons);
        }
        Function1 seasonItems = (Function1) cachedSeasons;
        composer.p(false);
        LazyLayouts.lazyRow(seasonRowModifier, seasonListState, seasonPadding, seasonSpacing, null, null, false, seasonItems, composer, 24576, 232);
        // The cast requires the state to hold an Integer or null; any other type throws
        // ClassCastException here.
        Integer season = (Integer) counterGate.getValue();
        // A season with no episode entry falls back to an empty list rather than null.
        List episodeList = (List) stringResolver.episodesBySeason.get(season);
        if (episodeList == null) {
            episodeList = CollectionsKt.emptyList();
        }
        // The episode list state is remembered between U, which receives the selected season
        // value, and the following p(false).
        composer.U(-1292526745, counterGate.getValue());
        TextLayout2 episodeListState = ListStates.remember(0, composer, 3);
        composer.p(false);
        // The episode target starts at -1 and gets the season value in its key array.
        ListFocusTarget episodeTarget = ListFocus.rememberTarget(episodeListState, -1, new Object[]{counterGate.getValue()}, composer, 48, 0);
        Modifier episodeRowModifier = ListFocus.applyTarget(modifierCompanion, episodeTarget);
        PaddingValues episodePadding = new PaddingValues(horizontalPadding, 12, horizontalPadding, 12);
        SpacedArrangement episodeSpacing = Arrangements.spacedBy(18);
        composer.W(-1292512888);
        // Episode items depend on six inputs: the per-season list, episodes, the target, details,
        // context and genres. A change in any one rebuilds them.
        boolean episodesChanged = composer.h(episodeList) | composer.h(this.episodes) | composer.h(episodeTarget) | composer.h(stringResolver) | composer.h(context) | composer.h(genres);
        Object cachedEpisodes = composer.M();
        if (episodesChanged || cachedEpisodes == ComposerEmpty.a) {
            cachedEpisodes = new EpisodeRowItems(episodeList, this.episodes, episodeTarget, stringResolver, context, genres);
            composer.g0(cachedEpisodes);
        }
        Function1 episodeItems = (Function1) cachedEpisodes;
        composer.p(false);
        LazyLayouts.lazyRow(episodeRowModifier, episodeListState, episodePadding, episodeSpacing, null, null, false, episodeItems, composer, 24576, 232);
        // Pairs with the inner column, so the series section below is emitted only inside the
        // outer column.
        composer.p(true);
        DetailsParts.SeriesSection(this.onNavigate, series, composer, 0);
        // Pairs with the outer column node, the last of the five.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
