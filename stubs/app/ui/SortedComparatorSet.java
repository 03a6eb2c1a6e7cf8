/* Stand-in for Guava's filtered sorted set view (Sets.filter on a SortedSet): a ComparatorSet that keeps the order. */
package app.ui;

import java.util.Comparator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import java.util.function.Predicate;

public final class SortedComparatorSet extends ComparatorSet implements SortedSet {
    public SortedComparatorSet(SortedSet set, Predicate comparator) {
        super(set, comparator);
    }

    @Override
    public Comparator comparator() {
        return ((SortedSet) set).comparator();
    }

    @Override
    public SortedSet subSet(Object from, Object to) {
        return new SortedComparatorSet(((SortedSet) set).subSet(from, to), comparator);
    }

    @Override
    public SortedSet headSet(Object to) {
        return new SortedComparatorSet(((SortedSet) set).headSet(to), comparator);
    }

    @Override
    public SortedSet tailSet(Object from) {
        return new SortedComparatorSet(((SortedSet) set).tailSet(from), comparator);
    }

    @Override
    public Object first() {
        final List list = matching();
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(0);
    }

    @Override
    public Object last() {
        final List list = matching();
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
