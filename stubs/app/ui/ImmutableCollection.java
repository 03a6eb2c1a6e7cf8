/* Stand-in for Guava's ImmutableCollection as the ImmutableSet copy extends it: read-only, with a list view and a partial-view flag. */
package app.ui;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.Collection;

@SuppressWarnings("rawtypes")
public abstract class ImmutableCollection extends AbstractCollection implements Serializable {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    @Override
    public abstract ImmutableIterator iterator();

    public abstract ImmutableList asImmutableList();

    /**
     * Guava leaves isPartialView abstract for each subclass to answer; this stub answers false
     * unless a subclass overrides it.
     */
    public boolean isPartialView() {
        return false;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
