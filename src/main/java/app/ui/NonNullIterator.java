/*
 * Read-only iterator over a node-backed source's values that skips nulls by looking one element
 * ahead.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class NonNullIterator implements Iterator, ReadOnlyMarker {

    public final FilteredSource source;

    public final Iterator iterator;

    /**
     * -1 means the next element is not looked up yet, 1 means nextItem holds it, and 0 means the
     * source is exhausted.
     */
    public int state;

    public Object nextItem;

    public NonNullIterator(FilteredSource source) {
        this.source = source;
        this.iterator = new ValueIterator((Node) source.backing);
        this.state = -1;
    }

    /**
     * Skips null values until the first non-null one is found or the underlying iterator ends. For
     * example, [a, null, b] yields a, then b.
     */
    public final void computeNext() {
        while (this.iterator.hasNext()) {
            Object objNext = this.iterator.next();
            this.source.getClass();
            if (objNext != null) {
                this.nextItem = objNext;
                this.state = 1;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == -1) {
            computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        if (this.state == -1) {
            computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        Object obj = this.nextItem;
        // Clearing nextItem drops the reference, and resetting state to -1 makes the following
        // call look ahead again.
        this.nextItem = null;
        this.state = -1;
        return obj;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
