/*
 * Exposes the values of one of two stores as a Collection, choosing the store by kind: kind 0
 * treats backing as a MapStore and any other kind as a SegmentedStore. Membership, size, clearing
 * and removal go to the store, and adding always throws UnsupportedOperationException. Methods
 * that fall through to AbstractCollection in the default branch work through iterator() and
 * size(), so those two must agree with the store.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionView extends AbstractCollection implements Collection, CollectionMarker {
    /**
     * Selects the branch in every method: 0 means MapStore and every other value means
     * SegmentedStore, so backing must match or each cast fails with ClassCastException.
     */
    public final int kind;
    public final Object backing;

    public CollectionView(int i, Object obj) {
        super();
        this.kind = i;
        this.backing = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean addAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterNotNull(elements, "elements");
                throw new UnsupportedOperationException();
            // AbstractCollection.addAll calls add for each element, so this branch returns false
            // for an empty argument and otherwise throws UnsupportedOperationException from add.
            default:
                return super.addAll(elements);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((MapStore) this.backing).clear();
                return;
            default:
                ((SegmentedStore) this.backing).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (this.kind) {
            case 0:
                // Elements of this view are the store's values, so membership is a value lookup,
                // not a key lookup.
                return ((MapStore) this.backing).containsValue(element);
            default:
                return ((SegmentedStore) this.backing).containsValue(element);
        }
    }

    @Override
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((MapStore) this.backing).isEmpty();
            default:
                // AbstractCollection.isEmpty compares size() with zero.
                return super.isEmpty();
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                MapStore mapStore = (MapStore) this.backing;
                // getClass() only forces a NullPointerException on a null backing before the
                // iterator is built.
                mapStore.getClass();
                return new KeyIterator(mapStore, 2);
            default:
                // Builds eight fresh ValueSegment objects, each constructed with 2, and hands them
                // with the store to SegmentIterator; a new array is made on every call.
                Segment[] segments = new Segment[8];
                for (int i = 0; i < 8; i++) {
                    segments[i] = new ValueSegment(2);
                }
                return new SegmentIterator((SegmentedStore) this.backing, segments);
        }
    }

    @Override
    public boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                MapStore mapStore = (MapStore) this.backing;
                // ensureMutable runs before the lookup; indexOfValue gives a negative index when
                // obj is absent, and only the one entry at the returned index is removed.
                mapStore.ensureMutable();
                int index = mapStore.indexOfValue(obj);
                if (index < 0) {
                    return false;
                }
                mapStore.removeAt(index);
                return true;
            default:
                // AbstractCollection.remove scans with iterator() and removes through the
                // iterator.
                return super.remove(obj);
        }
    }

    @Override
    public boolean removeAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterNotNull(elements, "elements");
                ((MapStore) this.backing).ensureMutable();
                // After the MapStore mutability check, the inherited implementation walks
                // iterator() and removes each element found in elements.
                return super.removeAll(elements);
            default:
                return super.removeAll(elements);
        }
    }

    @Override
    public boolean retainAll(Collection elements) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkParameterNotNull(elements, "elements");
                ((MapStore) this.backing).ensureMutable();
                // Same pattern as removeAll: mutability is checked on the MapStore, then the
                // inherited loop removes every element not found in elements.
                return super.retainAll(elements);
            default:
                return super.retainAll(elements);
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((MapStore) this.backing).size;
            default:
                SegmentedStore segmentedStore = (SegmentedStore) this.backing;
                // getClass() forces a NullPointerException on a null backing before its size field
                // is read.
                segmentedStore.getClass();
                return segmentedStore.size;
        }
    }
}
