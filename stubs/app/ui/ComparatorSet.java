/*
 * Stand-in for Guava's filtered set view (Sets.filter): the elements of set that the predicate
 * accepts, read through; adding an element the predicate rejects throws.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class ComparatorSet extends AbstractSet {
    public final Set set;
    public final Predicate comparator;

    public ComparatorSet(Set set, Predicate comparator) {
        this.set = set;
        this.comparator = comparator;
    }

    final List matching() {
        final List list = new ArrayList();
        for (Object element : set) {
            if (comparator.test(element)) {
                list.add(element);
            }
        }
        return list;
    }

    @Override
    public Iterator iterator() {
        // Iterates a list copied now, so later changes to set go unseen, unlike Guava's view,
        // which reads the set as it iterates.
        final Iterator inner = matching().iterator();
        return new Iterator() {
            private Object last;

            public boolean hasNext() {
                return inner.hasNext();
            }

            public Object next() {
                return last = inner.next();
            }

            public void remove() {
                set.remove(last);
            }
        };
    }

    @Override
    public int size() {
        return matching().size();
    }

    @Override
    public boolean contains(Object element) {
        return set.contains(element) && comparator.test(element);
    }

    @Override
    public boolean add(Object element) {
        if (!comparator.test(element)) {
            throw new IllegalArgumentException();
        }
        return set.add(element);
    }
}
