package app.ui;

import java.util.List;

/** One row of search results: the live channels found, played as a list from the one clicked. */
public final class SearchResultGroup {
    public final List items;

    public SearchResultGroup(List items) {
        this.items = items;
    }
}
