/*
 * Builds the items of a home-screen lazy column from captured data when invoked with the list
 * scope. Items are added in a fixed order. The hero item always comes first. The live-today,
 * because, continue and live rows follow, each only when its data is present. Then come up to four
 * VOD and two series category rows, and finally an error row. Every item goes through
 * LazyItemHelper.item with the same feature check and key array, each under its own string key.
 * Both category lists are filtered against pending entries and exclusion before being trimmed.
 */
package app.ui;

import app.ui.HomeScreens.CategoryItem;
import app.ui.HomeScreens.HeroContent;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class HomeLazyColumnContent implements Function1 {
    public final List liveNow;
    public final BecauseRow because;
    public final ArrayList continueItems;
    public final List liveItems;
    public final ValueWithRetry heroState;
    public final ValueWithRetry seriesState;
    public final HomeViewModel client;
    public final Category heroCategory;
    public final long nowMillis;
    public final ProviderArgs featureCheck;
    public final String[] keys;
    public final Context context;

    /**
     * Only references are stored, so the lists are read as they stand when invoke runs, not as
     * they were at construction.
     */
    public HomeLazyColumnContent(List list, BecauseRow becauseRow, ArrayList arrayList, List list2, ValueWithRetry valueWithRetry, ValueWithRetry valueWithRetry2, HomeViewModel apiClient, Category category, long j, ProviderArgs featureCheck, String[] strArr, Context context) {
        this.liveNow = list;
        this.because = becauseRow;
        this.continueItems = arrayList;
        this.liveItems = list2;
        this.heroState = valueWithRetry;
        this.seriesState = valueWithRetry2;
        this.client = apiClient;
        this.heroCategory = category;
        this.nowMillis = j;
        this.featureCheck = featureCheck;
        this.keys = strArr;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyRowScope lazyRowScope = (LazyRowScope) obj;
        Intrinsics.checkNotNullParameter(lazyRowScope, "$this$LazyColumn");
        Category category = this.heroCategory;
        long j = this.nowMillis;
        HomeViewModel apiClient = this.client;
        // The hero item is added unconditionally and first, so the column always has at least this
        // one item.
        HeroContent heroContent = new HeroContent(apiClient, category, j);
        ComposableLambda composableLambda = new ComposableLambda(1361537251, heroContent, true);
        ProviderArgs featureCheck = this.featureCheck;
        String[] strArr = this.keys;
        LazyItemHelper.item(lazyRowScope, featureCheck, strArr, "hero", composableLambda);
        Collection collection = this.liveNow;
        // An empty live-now list means no live-today row at all, not an empty one.
        if (!collection.isEmpty()) {
            ComposeSlot composeSlot = new ComposeSlot(apiClient, 7, collection);
            LazyItemHelper.item(lazyRowScope, featureCheck, strArr, "livetoday", new ComposableLambda(1812615656, composeSlot, true));
        }
        BecauseRow becauseRow = this.because;
        // A null because row leaves that item out.
        if (becauseRow != null) {
            ComposeSlot composeSlot2 = new ComposeSlot(apiClient, 8, becauseRow);
            LazyItemHelper.item(lazyRowScope, featureCheck, strArr, "because", new ComposableLambda(435591505, composeSlot2, true));
        }
        ArrayList arrayList = this.continueItems;
        if (!arrayList.isEmpty()) {
            ComposeSlot composeSlot3 = new ComposeSlot(arrayList, 9, this.context);
            LazyItemHelper.item(lazyRowScope, featureCheck, strArr, "continue", new ComposableLambda(-1605083600, composeSlot3, true));
        }
        Collection collection2 = this.liveItems;
        if (!collection2.isEmpty()) {
            ComposeSlot composeSlot4 = new ComposeSlot(collection2, 10, this.context);
            LazyItemHelper.item(lazyRowScope, featureCheck, strArr, "live", new ComposableLambda(649208591, composeSlot4, true));
        }
        ValueWithRetry valueWithRetry = this.heroState;
        ResultState value = valueWithRetry.value;
        // Only a ListResult value yields categories; any other value type leaves the whole VOD
        // section out.
        ListResult success = value instanceof ListResult ? (ListResult) value : null;
        if (success != null) {
            List list = (List) success.items;
            if (list != null) {
                Iterable iterable = list;
                Collection arrayList2 = new ArrayList();
                for (Object obj2 : iterable) {
                    Object obj3 = obj2;
                    // A category is dropped if its id with the vod: prefix is in
                    // WatchHistory.pendingEntries. It is also dropped if CategoryFilters.isHidden
                    // reports it for this client.
                    if (!WatchHistory.pendingEntries.contains("vod:" + ((Category) obj2).id)) {
                        boolean excluded = CategoryFilters.isHidden(apiClient, (Category) obj2);
                        if (!excluded) {
                            arrayList2.add(obj3);
                        }
                    }
                }
                // Filtering runs before ListUtils.take with 4, so filtered-out categories never
                // use up one of the visible slots.
                for (Category category2 : (List<Category>) ListUtils.take((List) arrayList2, 4)) {
                    // Keys use the vod- prefix here and series- below. A VOD and a series category
                    // with the same id therefore still get different keys.
                    String concat = "vod-".concat(category2.id);
                    // The third argument is 0 for VOD rows and 1 for series rows.
                    CategoryItem categoryItem = new CategoryItem(apiClient, category2, 0);
                    LazyItemHelper.item(lazyRowScope, featureCheck, strArr, concat, new ComposableLambda(-221307867, categoryItem, true));
                }
            }
        }
        ResultState value2 = this.seriesState.value;
        // success is reused for the series state, while the hero value stays in value for the
        // error check at the end.
        success = value2 instanceof ListResult ? (ListResult) value2 : null;
        if (success != null) {
            List list2 = (List) success.items;
            if (list2 != null) {
                Iterable iterable2 = list2;
                Collection arrayList3 = new ArrayList();
                for (Object obj4 : iterable2) {
                    Object obj5 = obj4;
                    // Same filtering as for VOD, but with the series: prefix checked against
                    // pending entries.
                    if (!WatchHistory.pendingEntries.contains("series:" + ((Category) obj4).id)) {
                        boolean excluded2 = CategoryFilters.isHidden(apiClient, (Category) obj4);
                        if (!excluded2) {
                            arrayList3.add(obj5);
                        }
                    }
                }
                // At most two series categories are shown, against four VOD ones.
                for (Category category3 : (List<Category>) ListUtils.take((List) arrayList3, 2)) {
                    String concat2 = "series-".concat(category3.id);
                    CategoryItem categoryItem2 = new CategoryItem(apiClient, category3, 1);
                    LazyItemHelper.item(lazyRowScope, featureCheck, strArr, concat2, new ComposableLambda(45205582, categoryItem2, true));
                }
            }
        }
        // Only the hero state is checked for ListError, so a series error adds no item. The error
        // item receives the whole ValueWithRetry, not just the error.
        if (value instanceof LoadError) {
            ErrorItem errorItem = new ErrorItem(0, valueWithRetry);
            LazyItemHelper.item(lazyRowScope, featureCheck, strArr, "err", new ComposableLambda(-1391466514, errorItem, true));
        }
        return Unit.INSTANCE;
    }
}
