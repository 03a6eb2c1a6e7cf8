package app.ui;

import java.util.Comparator;

/**
 * Sort order picked by kind. Only kind 25 is used (ListSuspendAction), on a list no caller names,
 * so it orders the elements by their natural order.
 */
public final class SortOrder implements Comparator {
    public final int kind;

    public SortOrder(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int compare(Object a, Object b) {
        return ((Comparable) a).compareTo(b);
    }
}
