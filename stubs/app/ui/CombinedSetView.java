/* Stand-in for Guava's Sets.union view: the elements of set1, then those of set2 not in set1, read through. */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CombinedSetView extends AbstractSet {
    public final Set set1;
    public final Set set2;

    public CombinedSetView(Set set1, Set set2) {
        this.set1 = set1;
        this.set2 = set2;
    }

    private Set union() {
        final Set union = new LinkedHashSet(set1);
        union.addAll(set2);
        return union;
    }

    @Override
    public Iterator iterator() {
        return java.util.Collections.unmodifiableSet(union()).iterator();
    }

    @Override
    public int size() {
        return union().size();
    }

    @Override
    public boolean contains(Object element) {
        return set1.contains(element) || set2.contains(element);
    }
}
