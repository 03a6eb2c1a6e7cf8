/* Stand-in for the persistent hash map builder's values iterator: the store's values in order, remove through the store. */
package app.ui;

import java.util.Iterator;

public final class SegmentIterator implements Iterator<Object> {
    public final SegmentedStore store;
    public final Segment[] path;
    private final Iterator<Object> values;

    public SegmentIterator(SegmentedStore store, Segment[] path) {
        this.store = store;
        this.path = path;
        this.values = store.entries.values().iterator();
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }

    @Override
    public void remove() {
        values.remove();
        store.size = store.entries.size();
    }
}
