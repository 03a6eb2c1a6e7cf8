/*
 * Iterates an inclusive range of ints from first to last by a signed step. hasMore is fixed in the
 * constructor from the step's direction, and nextInt advances nextValue until it reaches end. next
 * boxes the value, and remove is refused.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final int end;
    public boolean hasMore;
    public int nextValue;
    public final int step;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        // Example: (1, 5, 2) yields 1, 3, 5; (5, 1, 1) starts with hasMore false.
        this.hasMore = step > 0 ? first <= last : first >= last;
        this.nextValue = !this.hasMore ? last : first;
    }

    public final int nextInt() {
        int value = this.nextValue;
        if (value != this.end) {
            this.nextValue = this.step + value;
        } else {
            // Only returning a value equal to end clears hasMore; a call after that, or on an
            // empty range, throws.
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return value;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
