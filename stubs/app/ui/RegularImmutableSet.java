/* Stand-in for Guava's RegularImmutableSet: the elements, and an open-addressed table for contains. */
package app.ui;

import java.util.NoSuchElementException;

public final class RegularImmutableSet extends ImmutableSet {
    public static final RegularImmutableSet EMPTY = new RegularImmutableSet(0, 0, 0, EMPTY_ARRAY, EMPTY_ARRAY);

    public final int hashSum;
    public final int mask;
    public final int count;
    public final Object[] elements;
    public final Object[] table;

    public RegularImmutableSet(int hashSum, int mask, int count, Object[] elements, Object[] table) {
        this.hashSum = hashSum;
        this.mask = mask;
        this.count = count;
        this.elements = elements;
        this.table = table;
    }

    @Override
    public boolean contains(Object target) {
        if (target == null || table.length == 0) {
            return false;
        }
        for (int probe = ClickModifier.spreadHash(target.hashCode()); ; probe++) {
            Object candidate = table[probe & mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(target)) {
                return true;
            }
        }
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public int hashCode() {
        return hashSum;
    }

    @Override
    public ImmutableIterator iterator() {
        return new ImmutableIterator() {
            private int index;

            @Override
            public boolean hasNext() {
                return index < count;
            }

            @Override
            public Object next() {
                if (index >= count) {
                    throw new NoSuchElementException();
                }
                return elements[index++];
            }
        };
    }
}
