/* Stand-in for Guava's SingletonImmutableSet: a set of one element. */
package app.ui;

import java.util.NoSuchElementException;

public final class SingletonImmutableSet extends ImmutableSet {
    public final Object element;

    /**
     * Unlike Guava, which rejects a null element here, this stub accepts null.
     */
    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override
    public boolean contains(Object target) {
        return element.equals(target);
    }

    @Override
    public int size() {
        return 1;
    }

    @Override
    public int hashCode() {
        return element.hashCode();
    }

    @Override
    public ImmutableIterator iterator() {
        return new ImmutableIterator() {
            private boolean done;

            @Override
            public boolean hasNext() {
                return !done;
            }

            @Override
            public Object next() {
                if (done) {
                    throw new NoSuchElementException();
                }
                done = true;
                return element;
            }
        };
    }
}
