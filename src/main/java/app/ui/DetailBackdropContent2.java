package app.ui;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import app.tela.player.data.FavEntry;
import app.vivaplay.mobile.R;

import java.util.Arrays;
import java.util.List;

/**
 * Composable content drawn inside a backdrop: logo, title, meta line, description, action buttons,
 * then a season row and the episode row for the selected season.
 */
public final class DetailBackdropContent2 implements fw {
    public final y70 modifier;
    public final float widthDp;
    public final Vi focusRequester;
    public final HomeViewModel onNavigate;
    public final Series item;
    public final StringResolver details;
    public final uW selectedSeason;
    public final List episodes;
    public final Context context;
    public final List genres;
    public final String title;
    public final int maxGenres;
    public final boolean isFavoriteVisible;
    public final Wu trailerFocus;
    public final String trailerUrl;

    public DetailBackdropContent2(y70 modifier, float widthDp, Vi focusRequester, HomeViewModel onNavigate, Series item, StringResolver details, uW selectedSeason, List episodes, Context context, List genres, String title, int maxGenres, boolean isFavoriteVisible, Wu trailerFocus, String trailerUrl) {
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
    public final Object f(Object obj, Object obj3, Object obj4) {
        ya Backdrop = (ya) obj;
        ih composer = (ih) obj3;
        // Compose change bits; bit 4 set with bit 0 clear means the parameters are unchanged.
        int intValue = ((Number) obj4).intValue();
        gE.c0(Backdrop, "$this$Backdrop");
        // Nothing changed and the composer may skip: leave the group as it is.
        if ((intValue & 17) == 16 && composer.C()) {
            composer.Q();
            return qk0.a;
        }
        vQ modifierCompanion = vQ.k;
        FillElement fillElement = androidx.compose.foundation.layout.d.c;
        y70 scrollState = this.modifier;
        yQ then = YK.b0(fillElement, scrollState);
        F6 emptyState = K6.c;
        w9 startAlignment = X1.w;
        gf columnPolicy = ef.a(emptyState, startAlignment, composer, 0);
        int compositeKey = composer.P;
        lX localMap = composer.m();
        yQ materialized = ha.N(composer, then);
        Yg.b.getClass();
        zh composeNodeInit = Xg.b;
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        l5 topEdge = Xg.f;
        LJ.S(columnPolicy, composer, topEdge);
        l5 endEdge = Xg.e;
        LJ.S(localMap, composer, endEdge);
        l5 bottomEdge = Xg.g;
        // The composite key is written again only when the node is new or the stored key differs,
        // so unchanged nodes keep their key.
        if (composer.O || !gE.W(composer.M(), Integer.valueOf(compositeKey))) {
            Vw.B(compositeKey, composer, compositeKey, bottomEdge);
        }
        l5 startEdge = Xg.d;
        LJ.S(materialized, composer, startEdge);
        // Full width, height at least widthDp minus 40, and 32 of top padding; for widthDp 960 the
        // minimum height is 920.
        yQ contentModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.d(modifierCompanion, 1.0f), this.widthDp - 40, 0.0f, 2), 0.0f, 32, 0.0f, 0.0f, 13);
        composer.W(-1944277472);
        Vi coroutineScope = this.focusRequester;
        boolean scopeChanged = composer.h(coroutineScope);
        boolean changed = scopeChanged | composer.f(scrollState);
        Object cached = composer.M();
        // The focus callback is rebuilt only when the focus requester or the scroll modifier
        // changes, otherwise the remembered instance is reused.
        if (changed || cached == bh.a) {
            cached = new wn(coroutineScope, scrollState, 1);
            composer.g0(cached);
        }
        aw onFocusChanged = (aw) cached;
        composer.p(false);
        yQ focusModifier = androidx.compose.ui.focus.a.c(contentModifier, onFocusChanged);
        gf columnPolicy2 = ef.a(emptyState, startAlignment, composer, 0);
        int compositeKey2 = composer.P;
        lX localMap2 = composer.m();
        yQ materialized2 = ha.N(composer, focusModifier);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        LJ.S(columnPolicy2, composer, topEdge);
        LJ.S(localMap2, composer, endEdge);
        if (composer.O || !gE.W(composer.M(), Integer.valueOf(compositeKey2))) {
            Vw.B(compositeKey2, composer, compositeKey2, bottomEdge);
        }
        LJ.S(materialized2, composer, startEdge);
        float horizontalPadding = 48;
        yQ rowModifier = androidx.compose.foundation.layout.a.l(modifierCompanion, horizontalPadding, 0.0f, 2);
        x9 centerVertically = X1.u;
        a60 rowPolicy = Z50.b(K6.a, centerVertically, composer, 48);
        int compositeKey3 = composer.P;
        lX localMap3 = composer.m();
        yQ materialized3 = ha.N(composer, rowModifier);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        LJ.S(rowPolicy, composer, topEdge);
        LJ.S(localMap3, composer, endEdge);
        if (composer.O || !gE.W(composer.M(), Integer.valueOf(compositeKey3))) {
            Vw.B(compositeKey3, composer, compositeKey3, bottomEdge);
        }
        LJ.S(materialized3, composer, startEdge);
        StringResolver stringResolver = this.details;
        String str = stringResolver.logoUrl;
        Series series = this.item;
        // Falls back to the series cover when the details carry no logo URL.
        Resources2.logoOrTitle(str == null ? series.coverUrl : str, stringResolver.title, 120, composer, 384, 0);
        bJ.b(composer, androidx.compose.foundation.layout.d.m(modifierCompanion, 26));
        yQ infoModifier = androidx.compose.foundation.layout.d.n(modifierCompanion, 0.0f, 640, 1);
        gf columnPolicy3 = ef.a(emptyState, startAlignment, composer, 0);
        int compositeKey4 = composer.P;
        lX localMap4 = composer.m();
        yQ materialized4 = ha.N(composer, infoModifier);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        LJ.S(columnPolicy3, composer, topEdge);
        LJ.S(localMap4, composer, endEdge);
        if (composer.O || !gE.W(composer.M(), Integer.valueOf(compositeKey4))) {
            Vw.B(compositeKey4, composer, compositeKey4, bottomEdge);
        }
        LJ.S(materialized4, composer, startEdge);
        long fontSize = iK.A(34);
        long lineHeight = iK.A(38);
        Tg0.b(stringResolver.title, null, Mf0.l, fontSize, Gv.p, null, 0L, null, lineHeight, 2, false, 2, 0, null, composer, 199680, 3126, 119762);
        bJ.b(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 8));
        List seasons = stringResolver.seasons;
        // The plural form follows the season count, so an empty season list still yields a string
        // for zero.
        String quantityString = UJ.I(composer).getQuantityString(R.plurals.ui_seasons, seasons.size(), Arrays.copyOf(new Object[]{Integer.valueOf(seasons.size())}, 1));
        // The rating gets a star prefix only when present; the null entries are passed along with
        // the others.
        Resources2.metaLine(Fe.S0(new String[]{stringResolver.primaryInfo, quantityString, stringResolver.rating != null ? "★ " + stringResolver.rating : null, stringResolver.secondaryInfo}), composer, 0);
        composer.W(1836868088);
        String description = stringResolver.description;
        // The description block and its spacer appear only when a description exists; the group
        // keeps its slot even when skipped.
        if (description != null) {
            bJ.b(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 10));
            oh0 bodyStyle = ((Kj0) composer.k(Lj0.a)).j;
            Tg0.b(description, null, Mf0.g, 0L, null, null, 0L, null, 0L, 2, false, 3, 0, bodyStyle, composer, 0, 3120, 55290);
        }
        composer.p(false);
        bJ.b(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 20));
        a60 buttonRowPolicy = Z50.b(K6.g(14), centerVertically, composer, 6);
        int compositeKey5 = composer.P;
        lX localMap5 = composer.m();
        yQ materialized5 = ha.N(composer, modifierCompanion);
        composer.a0();
        if (composer.O) {
            composer.l(composeNodeInit);
        } else {
            composer.j0();
        }
        LJ.S(buttonRowPolicy, composer, topEdge);
        LJ.S(localMap5, composer, endEdge);
        if (composer.O || !gE.W(composer.M(), Integer.valueOf(compositeKey5))) {
            Vw.B(compositeKey5, composer, compositeKey5, bottomEdge);
        }
        LJ.S(materialized5, composer, startEdge);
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
        // The primary click handler is rebuilt when any of context, genres, maxGenres or favorite
        // visibility changes.
        if (visibleChanged || cachedPrimary == bh.a) {
            cachedPrimary = new Fn(context, genres, maxGenres, favoriteVisible, 0);
            composer.g0(cachedPrimary);
        }
        Zv onPrimaryClick = (Zv) cachedPrimary;
        composer.p(false);
        yQ primaryModifier = androidx.compose.ui.focus.a.b(modifierCompanion, this.trailerFocus);
        ProgressIndicator.button(this.title, onPrimaryClick, primaryModifier, false, false, null, composer, 0, 56);
        composer.W(-1233549669);
        String trailerUrl = this.trailerUrl;
        // The trailer button appears only when a trailer URL is known.
        if (trailerUrl != null) {
            composer.W(-1413223432);
            boolean trailerChanged = composer.h(context) | composer.f(trailerUrl);
            Object cachedTrailer = composer.M();
            if (trailerChanged || cachedTrailer == bh.a) {
                cachedTrailer = new TrailerClick(context, trailerUrl, 1);
                composer.g0(cachedTrailer);
            }
            Zv onTrailerClick = (Zv) cachedTrailer;
            composer.p(false);
            ProgressIndicator.button("Trailer", onTrailerClick, null, false, false, null, composer, 3078, 52);
        }
        composer.p(false);
        FavEntry.Companion.getClass();
        FavEntry entry = EpisodeKeyMapper.fromSeries(series);
        AppSettings appSettings = AppSettings.INSTANCE;
        String favoriteLabel;
        // Favorite state is read from the settings at composition time; label and icon both derive
        // from the same key.
        if (appSettings.isFavorite(entry.getKey())) {
            composer.W(-1233540317);
            favoriteLabel = YK.Y(R.string.ui_in_my_list, composer);
        } else {
            composer.W(-1233538908);
            favoriteLabel = YK.Y(R.string.ui_add_my_list, composer);
        }
        composer.p(false);
        composer.W(-1233536835);
        boolean entryChanged = composer.h(context) | composer.f(entry);
        Object cachedFavorite = composer.M();
        if (entryChanged || cachedFavorite == bh.a) {
            cachedFavorite = new Sc(context, entry, 3);
            composer.g0(cachedFavorite);
        }
        Zv onFavoriteClick = (Zv) cachedFavorite;
        composer.p(false);
        ProgressIndicator.button(favoriteLabel, onFavoriteClick, null, false, false, appSettings.isFavorite(entry.getKey()) ? (qC) ListIcons.inListIcon.getValue() : (qC) ListIcons.addIcon.getValue(), composer, 3072, 20);
        composer.p(true);
        composer.p(true);
        composer.p(true);
        bJ.b(composer, androidx.compose.foundation.layout.d.f(modifierCompanion, 18));
        // The season row state is remembered with its first item at index 0.
        jI seasonListState = lI.a(0, composer, 3);
        uW counterGate = this.selectedSeason;
        // Focus targets the index of the selected season; indexOf gives -1 when that season is not
        // in the list.
        ListFocusTarget seasonTarget = ListFocus.rememberTarget(seasonListState, seasons.indexOf(counterGate.j()), new Object[0], composer, 0, 0);
        yQ seasonRowModifier = ListFocus.applyTarget(modifierCompanion, seasonTarget);
        bW seasonPadding = new bW(horizontalPadding, 8, horizontalPadding, 14);
        I6 seasonSpacing = K6.g(10);
        composer.W(-1292572435);
        boolean seasonChanged = composer.h(stringResolver) | composer.f(counterGate) | composer.h(seasonTarget);
        Object cachedSeasons = composer.M();
        if (seasonChanged || cachedSeasons == bh.a) {
            cachedSeasons = new ad(stringResolver, seasonTarget, counterGate, 1);
            composer.g0(cachedSeasons);
        }
        aw seasonItems = (aw) cachedSeasons;
        composer.p(false);
        Xo0.i(seasonRowModifier, seasonListState, seasonPadding, seasonSpacing, null, null, false, seasonItems, composer, 24576, 232);
        Integer season = counterGate.j();
        // A season with no episode entry falls back to rr.k rather than null.
        List episodeList = (List) stringResolver.episodesBySeason.get(season);
        if (episodeList == null) {
            episodeList = rr.k;
        }
        // Keyed by the selected season so the episode list state, and its scroll position, starts
        // fresh on every season change.
        composer.U(-1292526745, counterGate.j());
        jI episodeListState = lI.a(0, composer, 3);
        composer.p(false);
        // No initial focus index; the target is remembered again whenever the selected season
        // changes.
        ListFocusTarget episodeTarget = ListFocus.rememberTarget(episodeListState, -1, new Object[]{counterGate.j()}, composer, 48, 0);
        yQ episodeRowModifier = ListFocus.applyTarget(modifierCompanion, episodeTarget);
        bW episodePadding = new bW(horizontalPadding, 12, horizontalPadding, 12);
        I6 episodeSpacing = K6.g(18);
        composer.W(-1292512888);
        boolean episodesChanged = composer.h(episodeList) | composer.h(this.episodes) | composer.h(episodeTarget) | composer.h(stringResolver) | composer.h(context) | composer.h(genres);
        Object cachedEpisodes = composer.M();
        if (episodesChanged || cachedEpisodes == bh.a) {
            cachedEpisodes = new Gn(episodeList, this.episodes, episodeTarget, stringResolver, context, genres);
            composer.g0(cachedEpisodes);
        }
        aw episodeItems = (aw) cachedEpisodes;
        composer.p(false);
        Xo0.i(episodeRowModifier, episodeListState, episodePadding, episodeSpacing, null, null, false, episodeItems, composer, 24576, 232);
        composer.p(true);
        // Runs after the column groups close, outside the content layout.
        YK.y(this.onNavigate, series, composer, 0);
        composer.p(true);
        return qk0.a;
    }
}
