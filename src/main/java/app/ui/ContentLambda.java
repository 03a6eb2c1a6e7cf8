/*
 * Provides one Function1 that acts in nine different ways, chosen by kind. Three untyped slots
 * (first, second, third) hold captured values, and invoke casts them to whatever the selected
 * branch needs. The branches cover parental PIN checking and setup, filling lazy rows and grids
 * with key, type and content providers, lifecycle observer registration, and tab selection. The
 * constructors place their arguments in different slots, so each kind must be built with the
 * constructor that puts every value where its branch reads it.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

import app.vivaplay.mobile.R;

import java.util.ArrayList;
import java.util.List;

public final class ContentLambda implements Function1 {
    /**
     * Values 0 to 8 pick a specific branch; any other value runs the default branch, which fills a
     * search result row.
     */
    public final int kind;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * The String goes to second and the Context to third; note that this order differs from the
     * generic constructor.
     */
    public ContentLambda(Object object, Context context, String string, int n) {
        this.kind = n;
        this.first = object;
        this.third = context;
        this.second = string;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                {
                    // PIN check: it succeeds only when a pending code exists and matches exactly,
                    // so an empty stored code rejects every entry. On success, setupCompleted is
                    // set and the Function0 in second is called; on failure, a wrong-PIN toast is
                    // shown.
                    String pin = (String) object;
                    Intrinsics.checkNotNullParameter(pin, "p");
                    if (WatchHistory.pendingCode.length() > 0 && pin.equals(WatchHistory.pendingCode)) {
                        WatchHistory.setupCompleted.setValue(Boolean.TRUE);
                        ((Function0) second).invoke();
                    } else {
                        Context context = (Context) third;
                        String string = context.getString(R.string.data_pin_wrong);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        SearchUtils.showToast(context, string);
                    }
                    return unit;
                }
            case 1:
                {
                    LazyRowScope scope = (LazyRowScope) object;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    // Season chips: one row item per season. The content receives the navigator
                    // and the counter state from second and third.
                    List options = ((SeriesInfo) first).seasons;
                    ListItemSpec keyList = new ListItemSpec(4);
                    int size = options.size();
                    ItemKeyProvider itemProvider = new ItemKeyProvider(keyList, 16, options);
                    ItemTypeProvider typeProvider = new ItemTypeProvider(1, options);
                    RowController navigator = (RowController) second;
                    MutableIntState counter = (MutableIntState) third;
                    ChipRowItemContent content = new ChipRowItemContent(options, navigator, counter, 0);
                    // Registers size items with the key provider, the content-type provider and
                    // the composable content. The fixed integer is the composable lambda's key.
                    scope.items(size, itemProvider, typeProvider, new ComposableLambda(-1091073711, content, true));
                    return unit;
                }
            case 2:
                {
                    GroupKey grid = (GroupKey) object;
                    Intrinsics.checkNotNullParameter(grid, "$this$LazyVerticalGrid");
                    // Grid variant: the list in first supplies the cells, and the Context in third
                    // goes to each cell's content.
                    ListItemSpec keyList = new ListItemSpec(13);
                    List list = (List) first;
                    int size = list.size();
                    ItemKeyProvider itemProvider = new ItemKeyProvider(keyList, 23, list);
                    ItemTypeProvider typeProvider = new ItemTypeProvider(4, list);
                    RowController navigator = (RowController) second;
                    Context context = (Context) third;
                    GridItemContent content = new GridItemContent(list, navigator, context, 0);
                    grid.items(size, itemProvider, typeProvider, new ComposableLambda(1229287273, content, true));
                    return unit;
                }
            case 3:
                {
                    String confirmation = (String) object;
                    Intrinsics.checkNotNullParameter(confirmation, "p2");
                    String newPin = (String) second;
                    // Confirmation step: the new PIN in second must equal the second entry
                    // exactly. For example, 1234 against 1234 enables parental control, while 1234
                    // against 1243 shows the mismatch toast.
                    boolean matches = Intrinsics.areEqual(newPin, confirmation);
                    Context context = (Context) third;
                    if (matches) {
                        WatchHistory.pendingCode = newPin;
                        Boolean enabled = Boolean.TRUE;
                        WatchHistory.parentalOn.setValue(enabled);
                        SharedPreferences prefs = WatchHistory.prefs;
                        // Stores the PIN and the enabled flag with apply(), so the preference
                        // write is asynchronous. setupCompleted is then reset to false.
                        prefs.edit().putString("parental_pin", newPin).putBoolean("parental_on", true).apply();
                        WatchHistory.setupCompleted.setValue(Boolean.FALSE);
                        String string = context.getString(R.string.set_parental_enabled);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        SearchUtils.showToast(context, string);
                    } else {
                        String string = context.getString(R.string.set_pin_mismatch);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        SearchUtils.showToast(context, string);
                    }
                    return unit;
                }
            case 4:
                {
                    LazyRowScope scope = (LazyRowScope) object;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    BecauseRow row = (BecauseRow) second;
                    boolean empty = row.movies.isEmpty();
                    RowController navigator = (RowController) third;
                    HomeViewModel viewModel = (HomeViewModel) first;
                    // Shows movies when the row has any, otherwise its series. The final
                    // ShelfItemContent argument (0 or 1) marks which list is rendered.
                    if (!empty) {
                        ListItemSpec keyList = new ListItemSpec(14);
                        List movies = row.movies;
                        int size = movies.size();
                        ItemKeyProvider itemProvider = new ItemKeyProvider(keyList, 24, movies);
                        ItemTypeProvider typeProvider = new ItemTypeProvider(5, movies);
                        ShelfItemContent content = new ShelfItemContent(movies, navigator, viewModel, 0);
                        scope.items(size, itemProvider, typeProvider, new ComposableLambda(-1091073711, content, true));
                    } else {
                        ListItemSpec keyList = new ListItemSpec(15);
                        List series = row.series;
                        int size = series.size();
                        ItemKeyProvider itemProvider = new ItemKeyProvider(keyList, 25, series);
                        ItemTypeProvider typeProvider = new ItemTypeProvider(6, series);
                        ShelfItemContent content = new ShelfItemContent(series, navigator, viewModel, 1);
                        scope.items(size, itemProvider, typeProvider, new ComposableLambda(-1091073711, content, true));
                    }
                    return unit;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) object, "$this$DisposableEffect");
                    boolean[] flags = (boolean[]) third;
                    HomeViewModel viewModel = (HomeViewModel) first;
                    // Registers a ResumeObserver on the host lifecycle. The returned
                    // DisposableAction, built from the host and the observer, is the effect's
                    // disposal result.
                    ResumeObserver observer = new ResumeObserver(flags, 1, viewModel);
                    LifecycleOwner host = (LifecycleOwner) second;
                    host.getLifecycle().addObserver(observer);
                    return new DisposableAction(host, 5, observer);
                }
            case 6:
                {
                    LazyRowScope scope = (LazyRowScope) object;
                    Intrinsics.checkNotNullParameter(scope, "$this$MShelf");
                    ShelfData shelf = (ShelfData) first;
                    // Shelf row: each item's content also receives the Context, the whole shelf
                    // and the title.
                    List items = shelf.items;
                    ListItemSpec spec = new ListItemSpec(21);
                    int size = items.size();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 26, items);
                    ItemTypeProvider typeProvider = new ItemTypeProvider(23, items);
                    Context context = (Context) third;
                    String title = (String) second;
                    FavoritesList content = new FavoritesList(items, context, shelf, title, 1);
                    scope.items(size, keyProvider, typeProvider, new ComposableLambda(-632812321, content, true));
                    return unit;
                }
            case 7:
                {
                    LazyRowScope scope = (LazyRowScope) object;
                    Intrinsics.checkNotNullParameter(scope, "$this$LazyRow");
                    // A null entry is placed ahead of the list, so the row has one extra leading
                    // item. For example, three entries become four, with index 0 null.
                    ArrayList list = (ArrayList) CollectionsKt.plus((Collection) CollectionsKt.listOf((Object) null), (Iterable) first);
                    ListItemSpec spec = new ListItemSpec(26);
                    int size = list.size();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(spec, 2, list);
                    ItemTypeProvider typeProvider = new ItemTypeProvider(12, list);
                    MutableState selection = (MutableState) third;
                    RowController rowState = (RowController) second;
                    ChipRowItemContent content = new ChipRowItemContent(list, rowState, selection, 2);
                    scope.items(size, keyProvider, typeProvider, new ComposableLambda(-632812321, content, true));
                    return unit;
                }
            case 8:
                {
                    HomeTab tab = (HomeTab) object;
                    Intrinsics.checkNotNullParameter(tab, "t");
                    HomeViewModel viewModel = (HomeViewModel) first;
                    HomeTab selected = viewModel.getSelectedTab();
                    TabReselectHandler handler = (TabReselectHandler) second;
                    MutableIntState counter = (MutableIntState) third;
                    // Choosing another tab clears any pending reselect, switches the tab and bumps
                    // the counter. Reselecting the current tab bumps the counter only when
                    // consume() returns false; for example, a counter at 2 becomes 3.
                    if (selected != tab) {
                        handler.pending = null;
                        viewModel.selectTab(tab);
                        counter.setIntValue(counter.getIntValue() + 1);
                    } else if (!handler.consume()) {
                        counter.setIntValue(counter.getIntValue() + 1);
                    }
                    return unit;
                }
            default:
                {
                    LazyRowScope scope = (LazyRowScope) object;
                    Intrinsics.checkNotNullParameter(scope, "$this$ResultRow");
                    // Default branch: a search result row, where each item's content receives the
                    // Context, the group and the title.
                    SearchResultGroup group = (SearchResultGroup) first;
                    List items = group.items;
                    ListItemSpec keyFactory = new ListItemSpec(1);
                    int size = items.size();
                    ItemKeyProvider keyProvider = new ItemKeyProvider(keyFactory, 13, items);
                    ItemTypeProvider typeProvider = new ItemTypeProvider(3, items);
                    String title = (String) second;
                    Context context = (Context) third;
                    FavoritesList content = new FavoritesList(items, context, group, title, 3);
                    scope.items(size, keyProvider, typeProvider, new ComposableLambda(-1091073711, content, true));
                    return unit;
                }
        }
    }

    /**
     * Stores the arguments in slot order: first, second, third.
     */
    public ContentLambda(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Order differs: the first two arguments go to second and third, and the view model goes to
     * first, where the branches that read a view model look for it.
     */
    public ContentLambda(Object object, Object object2, HomeViewModel viewModel, int n) {
        this.kind = n;
        this.second = object;
        this.third = object2;
        this.first = viewModel;
    }

    /**
     * Always builds kind 3; the new PIN goes to second and the Context to third.
     */
    public ContentLambda(String newPin, HomeViewModel viewModel, Context context) {
        this.kind = 3;
        this.second = newPin;
        this.first = viewModel;
        this.third = context;
    }
}
