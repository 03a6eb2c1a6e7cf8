/* Stand-in for Guava's Sets.intersection view: the elements of base that other also holds, read lazily. */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

public final class IntersectionView extends AbstractSet<Object> {
    public final Set<?> base;
    public final Set<?> other;

    public IntersectionView(Set<?> base, Set<?> other) {
        this.base = base;
        this.other = other;
    }

    @Override
    public Iterator<Object> iterator() {
        return new FilteringIterator(this);
    }

    @Override
    public int size() {
        int size = 0;
        for (Object element : base) {
            if (other.contains(element)) {
                size++;
            }
        }
        return size;
    }
}
