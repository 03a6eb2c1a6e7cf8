/*
 * Searches three catalogs for one query: live streams, movies and series. Items whose category id
 * is in the matching excluded set are dropped, and the rest are kept if their normalized name
 * contains the normalized query. Each kind is capped at its first 60 matches in list order, and
 * the three lists go into a SearchResults. The last flag is true only when all three input lists
 * were null, not merely empty.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FilterItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<Object>, Object> {
    public final Set secondExcluded;
    public final List secondItems;
    public final Set thirdExcluded;
    public final List thirdItems;
    public final Set firstExcluded;
    /**
     * firstItems is cast element by element to LiveStream, secondItems to Movie and thirdItems to
     * Series, so any other element type throws ClassCastException.
     */
    public final List firstItems;
    public final String query;

    /**
     * The parameter order differs from the field order; create passes the arguments back in this
     * parameter order.
     */
    public FilterItemsCoroutine(String query, List firstItems, List secondItems, List thirdItems, Set firstExcluded, Set secondExcluded, Set thirdExcluded, Continuation continuation) {
        super(2, continuation);
        this.query = query;
        this.firstItems = firstItems;
        this.secondItems = secondItems;
        this.thirdItems = thirdItems;
        this.firstExcluded = firstExcluded;
        this.secondExcluded = secondExcluded;
        this.thirdExcluded = thirdExcluded;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        return ((FilterItemsCoroutine) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FilterItemsCoroutine(query, firstItems, secondItems, thirdItems, firstExcluded, secondExcluded, thirdExcluded, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The query is normalized once, so every name is compared against the same form of it.
        String normalizedQuery = SearchUtils.normalizeText(query);
        List emptyList = CollectionsKt.emptyList();
        List list = firstItems;

        // A null list is treated as empty, so a missing catalog gives no results for that kind
        // instead of failing.
        if (list == null) {
            list = emptyList;
        }
        ArrayList liveMatches = new ArrayList();

        Iterator it = list.iterator();

        while (it.hasNext()) {
            Object next = it.next();
            LiveStream liveStream = (LiveStream) next;

            if (!CollectionsKt.contains(firstExcluded, liveStream.categoryId)
                    && SearchUtils.containsQuery(SearchUtils.normalizeText(liveStream.streamName), normalizedQuery)) {
                liveMatches.add(next);
            }
        }

        // take keeps the first 60 matches: with 75 matches, matches 61 to 75 are dropped; with 10
        // matches, all 10 stay.
        List liveResults = CollectionsKt.take(liveMatches, 60);
        List list2 = secondItems;

        if (list2 == null) {
            list2 = emptyList;
        }
        ArrayList movieMatches = new ArrayList();

        for (Object next2 : list2) {
            Movie movie = (Movie) next2;

            if (!CollectionsKt.contains(secondExcluded, movie.categoryId)
                    && SearchUtils.containsQuery(SearchUtils.normalizeText(movie.name), normalizedQuery)) {
                movieMatches.add(next2);
            }
        }

        List movieResults = CollectionsKt.take(movieMatches, 60);
        List list3 = thirdItems;

        if (list3 == null) {
            list3 = emptyList;
        }
        ArrayList seriesMatches = new ArrayList();

        for (Object next3 : list3) {
            Series series = (Series) next3;

            if (!CollectionsKt.contains(thirdExcluded, series.categoryId)
                    && SearchUtils.containsQuery(SearchUtils.normalizeText(series.name), normalizedQuery)) {
                seriesMatches.add(next3);
            }
        }

        List seriesResults = CollectionsKt.take(seriesMatches, 60);
        // The flag checks the fields, not the substituted lists, so a single empty but non-null
        // list makes it false.
        return new SearchResults(
                liveResults,
                movieResults,
                seriesResults,
                firstItems == null && secondItems == null && thirdItems == null
        );
    }
}
