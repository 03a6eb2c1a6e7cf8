/*
 * Builds one of three lazy list or grid bodies as a Function1 that is applied to a scope receiver.
 * The constructor that is used fixes mode and stores its arguments in the generic fields items and
 * first through seventh, whose types differ per mode. invoke casts those fields back according to
 * mode. Mode 0 adds one grid entry per list element. Mode 1 assembles the home feed of hero, live,
 * continue-watching, vod, series and error rows. Any other mode adds the list entries followed by
 * "add" and "refresh" entries, and every branch returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class HomeLazyContent implements Function1 {
    // Selects which lazy content block invoke() builds; the captured values below change meaning with it.
    public final int mode;
    /**
     * The list each mode iterates or shows; in mode 1 it is the live-today row rather than the vod
     * data, which sits in second.
     */
    public final List items;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Mode 2 constructor for the default branch; fourth holds the Context and fifth the
     * CoroutineScope, which matches the casts made there.
     */
    public HomeLazyContent(List list, FocusRequester focusRequester, MutableState valueSetter, MutableState valueSetter2, Context context, CoroutineScope taskScope, MutableState valueSetter3, Poller listState) {
        this.mode = 2;
        this.items = list;
        this.first = focusRequester;
        this.second = valueSetter;
        this.third = valueSetter2;
        this.fourth = context;
        this.fifth = taskScope;
        this.sixth = valueSetter3;
        this.seventh = listState;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the fields back to the types its own constructor stored, so changing
        // one constructor's layout without the matching branch throws ClassCastException.
        switch (this.mode) {
            case 0:
                GroupKey groupKey = (GroupKey) obj;
                // A null receiver throws here before any entry is registered.
                Intrinsics.checkNotNullParameter(groupKey, "$this$LazyVerticalGrid");
                Function1 callback = (Function1) this.second;
                ItemKeyLambda compose = new ItemKeyLambda(callback);
                List list = this.items;
                // Registers list.size() entries with a key provider built from the callback in
                // second; the focus requester, grid state, two int states, slot lambda and string
                // are passed on unchanged to GridItemsContent.
                groupKey.items(list.size(), new ItemKeyProvider(compose, 14, list), new ItemTypeProvider(0, list), new ComposableLambda(1229287273, new GridItemsContent(list, (FocusRequester) this.first, (GridState) this.third, (MutableIntState) this.fourth, (MutableIntState) this.fifth, (ComposableLambda) this.sixth, (String) this.seventh), true));
                return Unit.INSTANCE;
            case 1:
                LazyRowScope lazyRowScope = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyColumn");
                // The "top" entry is added unconditionally and first, so the column has it even
                // while both vod and series data are still loading or failed.
                LazyRowScope.item(lazyRowScope, "top", EndSpacer.INSTANCE);
                ValueWithRetry valueWithRetry = (ValueWithRetry) this.second;
                ResultState playerCallbacks = valueWithRetry.value;
                // Only a loaded ListResult yields vod entries; any other state leaves listResult
                // null, so no hero and no vod rows are added.
                ListResult listResult = playerCallbacks instanceof ListResult ? (ListResult) playerCallbacks : null;
                HomeViewModel homeViewModel = (HomeViewModel) this.sixth;
                List vodList;
                Category category2;
                if (listResult == null || (vodList = (List) listResult.items) == null) {
                    category2 = null;
                } else {
                    // First vod entry that is neither pending nor filtered out becomes the hero item.
                    Iterator it = vodList.iterator();
                    Object category;
                    while (true) {
                        if (it.hasNext()) {
                            category = it.next();
                            Category category3 = (Category) category;
                            // An entry is skipped if its "vod:"-prefixed id is in
                            // WatchHistory.pendingEntries, so id "42" is checked as "vod:42", or
                            // if CategoryFilters hides it for this view model.
                            if (!WatchHistory.pendingEntries.contains("vod:" + category3.id) && !CategoryFilters.isHidden(homeViewModel, category3)) {
                                break;
                            }
                        } else {
                            // When no entry qualifies, category stays null and the hero row is
                            // left out.
                            category = null;
                            break;
                        }
                    }
                    category2 = (Category) category;
                }
                if (category2 != null) {
                    LazyRowScope.item(lazyRowScope, "hero", new ComposableLambda(1013360000, new HomeScreens.HeroContent(homeViewModel, category2, 0L), true));
                }
                List list2 = this.items;
                Context context = (Context) this.seventh;
                // Each fixed-key row ("livetoday", "because", "cont", "live") is added only when
                // its data is non-empty or non-null, so each appears at most once and empty rows
                // take no space.
                if (!list2.isEmpty()) {
                    LazyRowScope.item(lazyRowScope, "livetoday", new ComposableLambda(-1812665481, new RowItemContent(list2, context, 0), true));
                }
                BecauseRow becauseRow = (BecauseRow) this.first;
                if (becauseRow != null) {
                    LazyRowScope.item(lazyRowScope, "because", new ComposableLambda(-1890655752, new ComposeSlot(homeViewModel, 8, becauseRow), true));
                }
                ArrayList list3 = (ArrayList) this.third;
                if (!list3.isEmpty()) {
                    LazyRowScope.item(lazyRowScope, "cont", new ComposableLambda(-1968646023, new ComposeSlot(list3, 9, context), true));
                }
                List list4 = (List) this.fourth;
                if (!list4.isEmpty()) {
                    LazyRowScope.item(lazyRowScope, "live", new ComposableLambda(-2046636294, new RowItemContent(list4, context, 1), true));
                }
                // The vod state is read again with the same filter as the hero search, so the hero
                // entry, when present, is also the first of these vod rows.
                ListResult listResult2 = playerCallbacks instanceof ListResult ? (ListResult) playerCallbacks : null;
                List vodItems;
                if (listResult2 == null || (vodItems = (List) listResult2.items) == null) {
                    vodItems = null;
                } else {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj4 : vodItems) {
                        Category category4 = (Category) obj4;
                        if (!WatchHistory.pendingEntries.contains("vod:" + category4.id) && !CategoryFilters.isHidden(homeViewModel, category4)) {
                            arrayList.add(obj4);
                        }
                    }
                    // At most five eligible entries are kept; for example, eight eligible entries
                    // give only the first five in list order.
                    vodItems = (List) ListUtils.take(arrayList, 5);
                }
                if (vodItems != null) {
                    Iterator it2 = vodItems.iterator();
                    while (it2.hasNext()) {
                        Category category5 = (Category) it2.next();
                        // The "v" prefix keeps vod keys apart from the "s"-prefixed series keys,
                        // so equal ids in both lists do not produce duplicate lazy keys.
                        LazyRowScope.item(lazyRowScope, "v".concat(category5.id), new ComposableLambda(1898190913, new HomeScreens.CategoryItem(homeViewModel, category5, 0), true));
                    }
                }
                ValueWithRetry valueWithRetry2 = (ValueWithRetry) this.fifth;
                ResultState playerCallbacks2 = valueWithRetry2.value;
                ListResult listResult3 = playerCallbacks2 instanceof ListResult ? (ListResult) playerCallbacks2 : null;
                List seriesItems;
                if (listResult3 == null || (seriesItems = (List) listResult3.items) == null) {
                    seriesItems = null;
                } else {
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : seriesItems) {
                        Category category6 = (Category) obj5;
                        // Series entries are checked against pendingEntries with a "series:"
                        // prefix, unlike the "vod:" prefix used for vod entries.
                        if (!WatchHistory.pendingEntries.contains("series:" + category6.id) && !CategoryFilters.isHidden(homeViewModel, category6)) {
                            arrayList2.add(obj5);
                        }
                    }
                    // At most three series entries are kept, in list order.
                    seriesItems = (List) ListUtils.take(arrayList2, 3);
                }
                if (seriesItems != null) {
                    Iterator it3 = seriesItems.iterator();
                    while (it3.hasNext()) {
                        Category category7 = (Category) it3.next();
                        LazyRowScope.item(lazyRowScope, "s".concat(category7.id), new ComposableLambda(-1893682696, new HomeScreens.CategoryItem(homeViewModel, category7, 1), true));
                    }
                }
                // The "err" row depends only on the vod state and receives that ValueWithRetry
                // itself; the series state's outcome does not affect it.
                if (playerCallbacks instanceof LoadError) {
                    LazyRowScope.item(lazyRowScope, "err", new ComposableLambda(-2124626565, new ErrorItem(0, valueWithRetry), true));
                }
                return Unit.INSTANCE;
            default:
                LazyRowScope lazyRowScope2 = (LazyRowScope) obj;
                Intrinsics.checkNotNullParameter(lazyRowScope2, "<this>");
                IndexKeyLambda keySelector = new IndexKeyLambda(4);
                List list5 = this.items;
                FocusRequester focusRequester = (FocusRequester) this.first;
                MutableState valueSetter = (MutableState) this.second;
                MutableState valueSetter2 = (MutableState) this.third;
                // The list entries are registered before "add" and "refresh", so those two always
                // follow the last list item.
                lazyRowScope2.items(list5.size(), new LazyGridKeys(keySelector, 9, list5), new ItemTypeProvider(2, list5), new ComposableLambda(-632812321, new PlayerPageRenderer(list5, list5, focusRequester, valueSetter, valueSetter2, 3), true));
                CoroutineScope taskScope = (CoroutineScope) this.fifth;
                Context context2 = (Context) this.fourth;
                MutableState valueSetter3 = (MutableState) this.sixth;
                // The add entry shares the list, focus requester, first setter and scope with the
                // refresh entry; only refresh also receives the Poller from seventh.
                LazyRowScope.item(lazyRowScope2, "add", new ComposableLambda(-1459606168, new SetupScreenContent(list5, focusRequester, context2, taskScope, valueSetter, valueSetter3), true));
                LazyRowScope.item(lazyRowScope2, "refresh", new ComposableLambda(1041209119, new ScreenContent3(context2, taskScope, valueSetter, valueSetter3, (Poller) this.seventh), true));
                return Unit.INSTANCE;
        }
    }

    /**
     * Mode 0 constructor; the callback goes to second and the focus requester to first, the
     * reverse of their parameter order, to match the casts in case 0.
     */
    public HomeLazyContent(List list, Function1 callback, FocusRequester focusRequester, GridState gridState, MutableIntState counterGate, MutableIntState counterGate2, ComposableLambda composableLambda, String str) {
        this.mode = 0;
        this.items = list;
        this.second = callback;
        this.first = focusRequester;
        this.third = gridState;
        this.fourth = counterGate;
        this.fifth = counterGate2;
        this.sixth = composableLambda;
        this.seventh = str;
    }

    /**
     * Mode 1 constructor; becauseRow may be null, which case 1 checks before adding the "because"
     * row, while the lists are used without null checks.
     */
    public HomeLazyContent(ValueWithRetry vodState, List liveToday, BecauseRow becauseRow, ArrayList continueWatching, List live, ValueWithRetry seriesState, HomeViewModel homeViewModel, Context context) {
        this.mode = 1;
        this.second = vodState;
        this.items = liveToday;
        this.first = becauseRow;
        this.third = continueWatching;
        this.fourth = live;
        this.fifth = seriesState;
        this.sixth = homeViewModel;
        this.seventh = context;
    }
}
