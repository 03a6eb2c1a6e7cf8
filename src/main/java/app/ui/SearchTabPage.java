/*
 * Composes the tab as one column: a text field bound to a remembered copy of the query, a hint
 * button, and then either a status line or the result rows. The view model's searchText holds the
 * query the search runs on, while the remembered state holds what is typed. A launched effect
 * keyed on the typed text pushes it back to searchText. produceKeyedState runs the loader again
 * whenever the query or the current session changes. An empty query or a missing session gets a
 * loader that yields null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.vivaplay.mobile.R;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The Search tab: the typed text reaches the view model's search text through DelayedTextUpdate's
 * debounce (the search dialog of SearchHintAction sets it at once); CategoryLoader3 then finds the
 * live channels, movies and series that hold it, shown as ContentLambda's result row (played as a
 * list) and as movie and series shelves (opened as their lists open them).
 */
public final class SearchTabPage {
    private SearchTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
        composer.startReplaceGroup(-1179553180);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        String query = vm.searchText.getValue();
        // Reports whether the query differs from the one seen in the previous composition.
        boolean queryChanged = composer.changed(query);
        Object remembered = composer.rememberedValue();
        // A query set elsewhere (the search dialog) replaces the typed text; the typed text's own copy leaves it as typed.
        if (remembered == ComposerEmpty.EMPTY || queryChanged && !query.equals(((String) ((MutableState) remembered).getValue()).trim())) {
            // If searchText holds "news" and the field holds "news ", the trimmed field equals the
            // query, so the field is kept. If the query becomes "sport" while the field holds
            // "news", a new state seeded with "sport" replaces it.
            remembered = SnapshotStateKt.mutableStateOf(query, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState typed = (MutableState) remembered;
        // Keyed on the typed text, so each new value creates a new DelayedTextUpdate for the
        // latest text.
        ComposeEffects.launchedEffect(typed.getValue(), composer,
                (scope, continuation) -> new DelayedTextUpdate(vm, typed).update((Continuation) continuation));
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        // An edit only updates the typed state; searchText changes later, through the effect
        // above.
        TextFields.basicTextField((String) typed.getValue(), value -> {
            typed.setValue(value);
            return Unit.INSTANCE;
        }, context.getString(R.string.mob_search_placeholder), ModifierCompanion.INSTANCE, composer);
        // The hint action receives searchText's value at this composition, with kind 1.
        button(context.getString(R.string.ui_search_hint), new SearchHintAction(context, vm.searchText.getValue(), vm, 1), composer);

        XtreamClient session = SessionManager.currentSession;
        // CategoryLoader3 gets the playlist id that WatchHistory holds at composition time,
        // together with the view model and the session.
        Function1 loader = query.isEmpty() || session == null ? continuation -> null
                : new CategoryLoader3(WatchHistory.INSTANCE.getPlaylistId(), vm, session);
        ResultState state = StateProducers.produceKeyedState(new Object[]{query, session}, loader, composer).getValue();
        // Only a ListResult carries items; any other state leaves found null.
        Object found = state instanceof ListResult ? ((ListResult) state).items : null;
        // The loading line is shown only for a non-empty query.
        if (state == LoadingState.INSTANCE && !query.isEmpty()) {
            line(context.getString(R.string.mob_loading), composer);
        } else if (state instanceof LoadError || found instanceof SearchResults && ((SearchResults) found).allFailed) {
            // Reached on a LoadError, or when all three lists failed. A partial failure falls
            // through to the results.
            line(context.getString(R.string.mob_search_fail), composer);
        } else if (found instanceof SearchResults) {
            SearchResults results = (SearchResults) found;
            String live = context.getString(R.string.ui_tab_live);
            // Each row is drawn only when its list is non-empty, so a search that succeeded but
            // found nothing shows no rows.
            if (!results.live.isEmpty()) {
                // The live list is wrapped in a SearchResultGroup, and the Live tab title serves
                // as both the heading and ContentLambda's label.
                Dimens.g(live, true, new ContentLambda(new SearchResultGroup(results.live), context, live, -1), composer, 0, 0);
            }
            if (!results.movies.isEmpty()) {
                // Both shelves get the size 130f; kind 0 is used for the movie shelf and 1 for the
                // series shelf.
                Dimens.g(context.getString(R.string.ui_tab_movies), true, new ShelfContent(results.movies, 130f, context, 0), composer, 0, 0);
            }
            if (!results.series.isEmpty()) {
                Dimens.g(context.getString(R.string.ui_tab_series), true, new ShelfContent(results.series, 130f, context, 1), composer, 0, 0);
            }
        }
        // Closes the Column opened above, then the group started at the top.
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    /**
     * A clickable Button node holding one single-line label.
     */
    private static void button(String label, Function0 onClick, Composer composer) {
        ComposeUi.startNode(composer, "Button", null, null, ModifierElement.chain(ModifierCompanion.INSTANCE, new ModifierElement.Click(onClick, true)));
        TextKt.text(label, null, Palette.textPrimary, Dimens.sp(15), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        ComposeUi.endNode(composer);
    }

    private static void line(String text, Composer composer) {
        TextKt.text(text, null, Palette.text, Dimens.sp(14), null, null, 0L, null, 0L, 0, true, 0, 0, null, composer, 0, 0, 0);
    }
}
