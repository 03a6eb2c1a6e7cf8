package app.ui;

/**
 * Where focus goes back to in a details row: the row's list state and the index of the item that
 * takes focus first (-1 for none); each item gets its own FocusRequester.
 */
public final class ListFocusTarget {
    public final TextLayout2 state;
    public final int index;
    public final java.util.Map<Integer, FocusRequester> requesters = new java.util.HashMap<>();

    public ListFocusTarget(TextLayout2 state, int index) {
        this.state = state;
        this.index = index;
    }

    public FocusRequester requester(int itemIndex) {
        return requesters.computeIfAbsent(itemIndex, i -> new FocusRequester());
    }
}
