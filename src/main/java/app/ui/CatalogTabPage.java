/*
 * Builds the Movies or Series tab from three chained keyed loads: the server's categories, then
 * the TMDB rows matched against them, then the titles of the chosen category. The card row joins
 * two fixed entries, the rows and the filtered server categories. The id chosen in the view
 * model's per-tab map is handed to the cards and decides what the grid loads. Focus, grid and
 * index states are remembered so the grid keeps its place across recompositions.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.vivaplay.mobile.R;

/**
 * The Movies and Series tabs: the categories (all, My List, the TMDB rows when the server turns
 * them on, the server's less the hidden and, under parental control, the adult ones) as category
 * cards, and the chosen category's titles as a grid of poster cards (rating, resume progress,
 * favourite mark); a card opens the title's details.
 */
public final class CatalogTabPage {
    private CatalogTabPage() {
    }

    public static void content(HomeViewModel vm, HomeTab tab, Composer composer) {
        composer.startReplaceGroup(-1450213921);
        // The Context from the composition supplies the heading and the names of the two fixed
        // categories.
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        boolean movies = tab == HomeTab.Movies;
        ComposeUi.startNode(composer, "Column", null, ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignment3.start, composer, 0), ModifierCompanion.INSTANCE);
        TextKt.text(context.getString(movies ? R.string.ui_tab_movies : R.string.ui_tab_series), null, Palette.textPrimary, Dimens.sp(24), FontWeights.bold, null, 0L, null, 0L, 0, true, 1, 0, null, composer, 0, 0, 0);
        // Without a current session only the heading is drawn, since every load below needs the
        // client.
        XtreamClient xc = SessionManager.currentSession;
        if (xc != null) {
            body(vm, tab, movies, xc, context, composer);
        }
        ComposeUi.endNode(composer);
        composer.end(false);
    }

    private static void body(HomeViewModel vm, HomeTab tab, boolean movies, XtreamClient xc, Context context, Composer composer) {
        ResultState loaded = StateProducers.produceKeyedState(new Object[]{tab, xc}, new CategoryLoader(vm, xc, null, movies ? 3 : 2), composer).getValue();
        List<Category> serverCategories = loaded instanceof ListResult ? (List<Category>) ((ListResult) loaded).items : Collections.emptyList();
        Function1 rowsLoader = continuation -> CatalogLoadsKt.loadTmdbRows(vm, xc, movies, serverCategories, (Continuation) continuation);
        // Keying on the server list's size reruns the match once the categories arrive: first with
        // size 0 and an empty list, then again with, say, 40.
        ResultState rowsState = StateProducers.produceKeyedState(new Object[]{"tmdb", tab, xc, serverCategories.size()}, rowsLoader, composer).getValue();
        List<Row> rows = rowsState instanceof ListResult ? (List<Row>) ((ListResult) rowsState).items : Collections.emptyList();

        ArrayList<Category> categories = new ArrayList<>();
        categories.add(new Category("__all__", context.getString(R.string.ui_catalog_all)));
        categories.add(new Category("__fav__", context.getString(R.string.ui_tab_mylist)));
        for (Row row : rows) {
            categories.add(new Category(row.getKey(), row.getLabel()));
        }
        String prefix = movies ? "vod:" : "series:";
        for (Category category : serverCategories) {
            // A category is dropped when its prefixed id, such as "vod:12" for a movie category,
            // is pending, or when the filter hides it.
            if (!WatchHistory.pendingEntries.contains(prefix + category.id) && !CategoryFilters.isHidden(vm, category)) {
                categories.add(category);
            }
        }
        // A tab with no stored choice shows the All list.
        String shown = vm.catalogCategory.getOrDefault(tab, "__all__");
        List tmdbItems = null;
        // Only a chosen TMDB row gives items to the list loader; for any other id tmdbItems stays
        // null.
        for (Row row : rows) {
            if (row.getKey().equals(shown)) {
                tmdbItems = row.getItems();
            }
        }

        ListFocusTarget focus = (ListFocusTarget) remember(composer, () -> new ListFocusTarget(null, -1));
        Function0 onOpen = () -> Unit.INSTANCE;
        ComposeUi.startNode(composer, "Row", null, LinearLayoutKt.rowMeasurePolicy(Arrangements.spacedBy(8), Alignment3.centerVertically, composer, 0), ModifierCompanion.INSTANCE);
        EpisodeListItem cards = new EpisodeListItem(categories, vm, focus, shown, onOpen, context);
        for (int i = 0; i < categories.size(); i++) {
            cards.invoke(null, i, composer, 0);
        }
        ComposeUi.endNode(composer);

        // An effectively final copy lets the lambda below capture the items.
        List shownItems = tmdbItems;
        Function1 listLoader = continuation -> CatalogLoadsKt.loadCatalogList(vm, xc, movies, shown, shownItems, (Continuation) continuation);
        // Any change of category, row items, search text, favourites count or setup state reruns
        // the load; adding a favourite, for example, grows the count and refreshes My List.
        ResultState listState = StateProducers.produceKeyedState(new Object[]{"catalog", tab, shown, shownItems, vm.searchText.getValue(),
                WatchHistory.favorites.size(), WatchHistory.needsSetup()}, listLoader, composer).getValue();
        List titles = listState instanceof ListResult ? (List) ((ListResult) listState).items : Collections.emptyList();
        // Every title that is not a Movie is cast to Series for its key.
        Function1 key = item -> item instanceof Movie ? ((Movie) item).id : ((Series) item).id;
        ComposableLambda card = ComposableLambda.composableLambda(-1450213922, new FavoriteContent(vm, movies ? 0 : 1, context), composer);
        // Each remember call takes the next slot in this fixed order, so reordering or skipping
        // one would hand back another call's object.
        HomeLazyContent grid = new HomeLazyContent(titles, key, (FocusRequester) remember(composer, FocusRequester::new), (GridState) remember(composer, GridState::new),
                (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(-1)), (MutableIntState) remember(composer, () -> SnapshotIntStateKt.mutableIntStateOf(0)), card, shown);
        LazyLayouts.lazyList("LazyVerticalGrid", ModifierCompanion.INSTANCE, null, null, null, grid, composer);
    }

    /**
     * Returns the composer's current slot value, building it with make only while the slot is
     * empty, so make runs once per slot.
     */
    private static Object remember(Composer composer, Function0 make) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.EMPTY) {
            value = make.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }
}
