package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Filters the live, movie and series lists against one query, leaving out items whose category is
 * in that list's excluded set.
 */
public final class FilterItemsCoroutine extends Le0 implements ew {
    public final Set secondExcluded;
    public final List secondItems;
    public final Set thirdExcluded;
    public final List thirdItems;
    public final Set firstExcluded;
    public final List firstItems;
    public final String query;

    public FilterItemsCoroutine(String query, List firstItems, List secondItems, List thirdItems, Set firstExcluded, Set secondExcluded, Set thirdExcluded, Wi continuation) {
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
    public final Object h(Object scope, Object continuation) {
        return ((FilterItemsCoroutine) i((Kj) scope, (Wi) continuation)).k(qk0.a);
    }

    @Override
    public final Wi i(Object value, Wi continuation) {
        return new FilterItemsCoroutine(query, firstItems, secondItems, thirdItems, firstExcluded, secondExcluded, thirdExcluded, continuation);
    }

    @Override
    public final Object k(Object result) {
        Lj suspended = Lj.COROUTINE_SUSPENDED;
        iK.W(result);
        // The query is normalized once; each name is normalized the same way so both sides compare
        // alike.
        String normalizedQuery = SearchUtils.normalizeText(query);
        rr emptyList = rr.k;
        List list = firstItems;

        // A null list is treated as empty so the loop still runs.
        if (list == null) {
            list = emptyList;
        }
        ArrayList liveMatches = new ArrayList();

        Iterator it = list.iterator();

        while (it.hasNext()) {
            Object next = it.next();
            LiveStream liveStream = (LiveStream) next;

            if (!Ee.e1(firstExcluded, liveStream.categoryId)
                    && SearchUtils.containsQuery(SearchUtils.normalizeText(liveStream.streamName), normalizedQuery)) {
                liveMatches.add(next);
            }
        }

        // Each kind is capped at 60 matches, in list order.
        List liveResults = Ee.u1(liveMatches, 60);
        List list2 = secondItems;

        if (list2 == null) {
            list2 = emptyList;
        }
        ArrayList movieMatches = new ArrayList();

        for (Object next2 : list2) {
            Movie movie = (Movie) next2;

            if (!Ee.e1(secondExcluded, movie.f)
                    && SearchUtils.containsQuery(SearchUtils.normalizeText(movie.b), normalizedQuery)) {
                movieMatches.add(next2);
            }
        }

        List movieResults = Ee.u1(movieMatches, 60);
        List list3 = thirdItems;

        if (list3 == null) {
            list3 = emptyList;
        }
        ArrayList seriesMatches = new ArrayList();

        for (Object next3 : list3) {
            Series series = (Series) next3;

            if (!Ee.e1(thirdExcluded, series.i)
                    && SearchUtils.containsQuery(SearchUtils.normalizeText(series.b), normalizedQuery)) {
                seriesMatches.add(next3);
            }
        }

        List seriesResults = Ee.u1(seriesMatches, 60);
        return new SearchResults(
                liveResults,
                movieResults,
                seriesResults,
                firstItems == null && secondItems == null && thirdItems == null
        );
    }
}
