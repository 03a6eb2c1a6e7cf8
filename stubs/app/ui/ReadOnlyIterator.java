/* Stand-in for Guava's UnmodifiableIterator: an iterator whose remove always throws. */
package app.ui;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator<Object> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
