/*
 * Composes the History tab inside one replace group: a Column holding a title and a lazy column.
 * The lazy column's items are MediaListItems (kind 2) built over WatchHistory.watchHistory and the
 * current context.
 */
package app.ui;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import java.util.List;

import kotlin.Unit;

/** The History tab: the watch history, latest first, as MediaListItems' entry rows; a row plays its entry from where it stopped. */
public final class HistoryTabPage {
    private HistoryTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
        composer.startReplaceGroup(-1455127348);
        // The Android context comes from the composition local; it supplies the title string and
        // is handed to every row.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        TextKt.text(context.getString(R.string.ui_tab_history), null, Palette.textPrimary, Dimens.sp(24), FontWeights.bold, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0);
        List entries = WatchHistory.watchHistory;
        // Rows sit 12 apart; the item count is the size of entries, and every row is composed by
        // the same MediaListItems instance.
        LazyLayouts.lazyColumn(ModifierCompanion.INSTANCE, ListStates.remember(0, composer, 1), new PaddingValues(32, 12, 32, 12), Arrangements.spacedBy(12), null, null, false,
                scope -> {
                    ((LazyRowScope) scope).items(entries.size(), null, null, new MediaListItems(entries, context, 2));
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        // Closes the Column opened by startNode before the group ends; the two calls must stay
        // paired.
        ComposeUi.endNode(composer);
        composer.end(false);
    }
}
