package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps Movie and Series items whose normalized title contains tag.
 */
public final class FilterByTagCoroutine extends Le0 implements ew {
    public final List items;
    public final String tag;

    public FilterByTagCoroutine(String tag, List items, Wi continuation) {
        super(2, continuation);
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final Object h(Object scope, Object continuation) {
        return ((FilterByTagCoroutine) i((Kj) scope, (Wi) continuation)).k(qk0.a);
    }

    @Override
    public final Wi i(Object value, Wi continuation) {
        return new FilterByTagCoroutine(this.tag, this.items, continuation);
    }

    @Override
    public final Object k(Object result) {
        Lj suspended = Lj.COROUTINE_SUSPENDED;
        iK.W(result);
        List list = this.items;
        ArrayList matches = new ArrayList();
        for (Object item : list) {
            // Any other item kind is checked with an empty title.
            String title = "";
            if (item instanceof Movie) {
                Movie movie = (Movie) item;
                title = movie.b;
            } else if (item instanceof Series) {
                Series series = (Series) item;
                title = series.b;
            }
            // Only the title is normalized; tag is used as given, so callers must normalize it
            // first.
            if (SearchUtils.containsQuery(SearchUtils.normalizeText(title), this.tag)) {
                matches.add(item);
            }
        }
        return matches;
    }
}
