/*
 * Composes the movie and series details screens. Each screen remembers a load state keyed by the
 * title's id and launches the DetailsLoadsKt load as an effect. While that state is not a
 * ListResult, an info object built from the list entry stands in, so the backdrop content always
 * has data to show. The movie screen adds a retry counter to the effect's keys. The series screen
 * flattens the seasons into one episode list and chooses where Play starts. The private remember
 * helper keeps a state in the composer's slot and replaces it when its key changes.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import app.tela.player.data.WatchEntry;
import app.vivaplay.mobile.R;

/**
 * The details screens: each loads its title's details from the IPTV server (the list entry stands
 * in until they come, and stays with a caption when they fail) and shows them in its backdrop
 * content, DetailBackdropContent for a movie and DetailBackdropContent2 for a series.
 */
public final class DetailsHost {
    private DetailsHost() {
    }

    public static void movieDetails(HomeViewModel vm, Movie movie, Composer composer, int changed) {
        composer.startReplaceGroup(-1690318877);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // The attempt counter is one of the effect's keys, so the retry callback's increment
        // relaunches loadMovieInfo for the same movie.
        MutableState attempt = remember(movie.id, 0, composer);
        // The state starts as LoadingState and the load writes a ListResult or a LoadError. With
        // no session the load returns without writing, so the state stays at loading.
        MutableState state = remember(movie.id, LoadingState.INSTANCE, composer);
        ComposeEffects.launchedEffectKeys(new Object[]{movie.id, attempt.getValue()},
                (scope, cont) -> DetailsLoadsKt.loadMovieInfo(movie, state, (Continuation) cont), composer);
        ResultState result = (ResultState) state.getValue();
        // Both loading and error fall back to a MovieInfo made from the list entry. Fields the
        // list doesn't carry are left null.
        MovieInfo info = result instanceof ListResult ? (MovieInfo) ((ListResult) result).items
                : new MovieInfo(movie.id, movie.name, movie.coverImage, null, null, movie.genre, null, null, null, null, movie.rating, movie.extension, null, null, movie.categoryId);
        WatchEntry entry = WatchHistory.findWatchEntry("movie:" + movie.id);
        // Resuming needs both a history entry and that entry's own resume flag.
        boolean canResume = entry != null && entry.getCanResume();
        ValueWithRetry uiState = new ValueWithRetry(result, () -> {
            attempt.setValue((Integer) attempt.getValue() + 1);
            return Unit.INSTANCE;
        });
        new DetailBackdropContent(ListStates.remember(0, composer, 1), 800, composer.effectScope, vm, movie, info, canResume, entry, uiState,
                context, (FocusRequester) remember(movie.id, new FocusRequester(), composer).getValue(), info.youtubeTrailer).invoke(BoxScope.INSTANCE, composer, 0);
        composer.end(false);
    }

    public static void seriesDetails(HomeViewModel vm, Series series, Composer composer, int changed) {
        composer.startReplaceGroup(-1690301562);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        MutableState state = remember(series.id, LoadingState.INSTANCE, composer);
        // Unlike the movie screen there is no retry counter, so the load runs once for each series
        // id.
        ComposeEffects.launchedEffect(series.id, composer, (scope, cont) -> DetailsLoadsKt.loadSeriesInfo(series, state, (Continuation) cont));
        ResultState result = (ResultState) state.getValue();
        SeriesInfo info = result instanceof ListResult ? (SeriesInfo) ((ListResult) result).items
                : new SeriesInfo(series.name, series.cover, series.backdrop, series.plot, series.genre, series.releaseDate, series.rating, null,
                        CollectionsKt.emptyList(), MapsKt.emptyMap(), null, null, series.categoryId);
        // The first season is selected once the seasons are known.
        MutableState selected = remember(info.seasons, info.seasons.isEmpty() ? null : info.seasons.get(0), composer);
        // Episodes are joined in the order of the seasons, and a season with no map entry is
        // skipped. For example, seasons 1 and 2 with 10 and 8 episodes give 18 items, with season
        // 2's first episode at index 10.
        List<ChapterItem> episodes = new ArrayList<>();
        for (Integer season : info.seasons) {
            List<ChapterItem> ofSeason = info.episodesBySeason.get(season);
            if (ofSeason != null) {
                episodes.addAll(ofSeason);
            }
        }
        List playItems = PlaybackLauncher.INSTANCE.buildSeriesItems(series.id, series.name, series.cover, episodes, info.plot);
        // Play resumes the series' last watched episode, else starts with the first one.
        WatchEntry last = WatchHistory.INSTANCE.findSeriesEpisode(series.id);
        // The index stays at -1 when nothing was watched or the watched id is not in the list.
        // Math.max below then turns -1 into 0, so Play starts at the first episode.
        int index = -1;
        for (int i = 0; last != null && i < episodes.size(); i++) {
            if (episodes.get(i).id.equals(last.getId())) {
                index = i;
                break;
            }
        }
        // A last episode found at index 12 gives the resume label and a start at item 12.
        // Otherwise the watch label is used and play starts at 0.
        String label = StringLoader.stringResource(index >= 0 ? R.string.ui_resume : R.string.ui_watch, composer);
        new DetailBackdropContent2(ListStates.remember(0, composer, 1), 960, composer.effectScope, vm, series, info, selected, episodes, context, playItems,
                label, Math.max(index, 0), false, (FocusRequester) remember(series.id, new FocusRequester(), composer).getValue(), info.youtubeTrailer).invoke(BoxScope.INSTANCE, composer, 0);
        composer.end(false);
    }

    /** A state remembered until [key] changes, starting at [initial]. */
    private static MutableState remember(Object key, Object initial, Composer composer) {
        // A changed key and a slot that was never filled both create a fresh state at the initial
        // value. This way a different title never keeps the previous title's state.
        boolean keyChanged = composer.changed(key);
        Object remembered = composer.rememberedValue();
        // ComposerEmpty.EMPTY is what the slot holds before anything has been remembered there, as
        // on the first composition.
        if (keyChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        return (MutableState) remembered;
    }
}
