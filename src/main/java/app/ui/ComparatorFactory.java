package app.ui;

import java.util.Comparator;

/**
 * Comparators by kind. 13 orders sports events by start time, then by title.
 */
public final class ComparatorFactory implements Comparator {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        final LiveEvent first = (LiveEvent) a;
        final LiveEvent second = (LiveEvent) b;
        final int byStart = Long.compare(first.start, second.start);
        return byStart != 0 ? byStart : first.title.compareTo(second.title);
    }
}
