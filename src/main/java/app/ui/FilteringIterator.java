/*
 * Lazy iterator that yields only those elements of an underlying iterator that pass a test. In
 * mode 0 the test is an ElementFilter; in mode 1 it is membership in the other collection of an
 * IntersectionView. hasNext looks ahead and caches the match in nextValue, and next hands the
 * match out and returns to the not-looked-up state.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator extends ReadOnlyIterator {
    public Object nextValue;
    public int state = 2;
    public int mode;
    public Iterator iterator;
    public Object source;

    public FilteringIterator() {
    }

    public FilteringIterator(Iterator it, ElementFilter filter) {
        this();
        this.mode = 0;
        this.iterator = it;
        this.source = filter;
    }

    // state 1: a value is ready, 2: nothing looked up yet, 3: exhausted, 4: lookup in progress.
    @Override
    public final boolean hasNext() {
        int state = this.state;
        // A call made while a lookup is running, for example from inside the filter, throws
        // IllegalStateException.
        if (state == 4) {
            throw new IllegalStateException();
        }
        int index = TextUtils2.H(state);
        // Index 0 returns true without scanning and index 2 returns false. Any other index starts
        // a new scan.
        if (index == 0) {
            return true;
        }
        if (index == 2) {
            return false;
        }
        this.state = 4;
        Object next = null;
        switch (this.mode) {
            case 0:
                do {
                    Iterator it = this.iterator;
                    if (!it.hasNext()) {
                        this.state = 3;
                        next = null;
                        break;
                    }
                    next = it.next();
                } while (!((ElementFilter) this.source).apply(next));
                break;
            default:
                do {
                    Iterator it2 = this.iterator;
                    if (!it2.hasNext()) {
                        this.state = 3;
                        next = null;
                        break;
                    }
                    next = it2.next();
                } while (!((IntersectionView) this.source).other.contains(next));
                break;
        }
        this.nextValue = next;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object obj = this.nextValue;
        // The cached value is cleared once it has been handed out, so the iterator holds no
        // reference to it.
        this.nextValue = null;
        return obj;
    }

    public FilteringIterator(IntersectionView view) {
        this();
        this.mode = 1;
        this.source = view;
        this.iterator = view.base.iterator();
    }
}
