/*
 * Composes the My List tab. WatchHistory's favourites are read on each composition and split by
 * type into three lists. The tab is drawn as a column: heading, hint, then one shelf for each list
 * that is not empty. Live favourites are kept twice, as the raw FavEntry and as the converted
 * channel, and FavoritesList receives both lists.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.tela.player.data.FavEntry;
import app.vivaplay.mobile.R;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The My List tab: the favourite channels as FavoritesList's My List tiles (pressed, they play the
 * favourite channels as a list), then the favourite movies and series as shelves; holding an item
 * removes it.
 */
public final class MyListTabPage {
    private MyListTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
        composer.startReplaceGroup(1046021611);
        // The Android Context comes from the composition local rather than from a parameter. It
        // supplies the strings and is handed on to FavoritesList and ShelfContent.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        ArrayList entries = new ArrayList();
        ArrayList channels = new ArrayList();
        ArrayList movies = new ArrayList();
        ArrayList series = new ArrayList();
        for (FavEntry entry : WatchHistory.INSTANCE.getFavorites()) {
            if (FavEntry.LIVE.equals(entry.getType())) {
                entries.add(entry);
                channels.add(entry.toLive());
            } else if (FavEntry.MOVIE.equals(entry.getType())) {
                movies.add(entry.toVod());
            } else {
                series.add(entry.toSeries());
            }
        }
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        TextKt.text(context.getString(R.string.ui_tab_mylist), null, Palette.textPrimary, Dimens.sp(24), FontWeights.bold, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0);
        TextKt.text(context.getString(R.string.ui_mylist_remove_hint), null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0);
        // An empty group draws nothing, not even its heading, so with no favourites only the title
        // and the hint show.
        if (!entries.isEmpty()) {
            Dimens.g(context.getString(R.string.ui_tab_live), true, scope -> {
                ((LazyRowScope) scope).items(entries.size(), null, null, new FavoritesList(entries, vm, context, channels));
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        if (!movies.isEmpty()) {
            // The last ShelfContent argument is 0 for the movie shelf and 1 for the series shelf
            // below. Both shelves get the same 130f.
            Dimens.g(context.getString(R.string.ui_tab_movies), true, new ShelfContent(movies, 130f, context, 0), composer, 0, 0);
        }
        if (!series.isEmpty()) {
            Dimens.g(context.getString(R.string.ui_tab_series), true, new ShelfContent(series, 130f, context, 1), composer, 0, 0);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
