/*
 * Builds immutable hash sets from arrays or collections and gives them list views. construct drops
 * duplicates by linear probing into a power-of-two table sized by chooseTableSize, and compacts
 * the unique elements into the front of the caller's array. It then returns the shared empty set,
 * a singleton, or a RegularImmutableSet that holds the hash sum, mask, elements and table. copyOf
 * reuses an existing instance where it can. asImmutableList caches the list that createAsList
 * builds.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public static final int ZERO = 0;
    /**
     * Filled by the first asImmutableList call and returned from then on; transient, so it is left
     * out of serialization and rebuilt lazily.
     */
    public transient ImmutableList asListCache;

    /**
     * Returns the smallest power of two whose 0.7 share is at least the size, never below 4.
     * Example: 5 gives highestOneBit(4) << 1 = 8, and 8 * 0.7 = 5.6 >= 5, so 8; 6 gives 8 first,
     * then 5.6 < 6 doubles it to 16.
     */
    public static int chooseTableSize(int setSize) {
        int max = Math.max(setSize, 2);
        if (max < 751619276) {
            int highestOneBit = Integer.highestOneBit(max - 1) << 1;
            while (highestOneBit * 0.7d < max) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        // Sizes past the threshold get the fixed 2^30 table; sizes of 2^30 or more are rejected.
        if (!(max < 1073741824)) {
            throw new IllegalArgumentException("collection too large");
        }
        return 1073741824;
    }

    /**
     * Reads only the first n slots and overwrites elements in place, so callers must pass an array
     * they own. A null anywhere throws a NullPointerException naming its index.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        ImmutableSet of;
        if (n == 0) {
            return RegularImmutableSet.EMPTY;
        }
        if (n == 1) {
            Object first = elements[0];
            Objects.requireNonNull(first);
            return new SingletonImmutableSet(first);
        }
        int tableSize = chooseTableSize(n);
        Object[] table = new Object[tableSize];
        int mask = tableSize - 1;
        int hashSum = 0;
        int uniqueCount = 0;
        // Open-addressed hash table: duplicates are dropped and the unique elements are compacted to the front.
        for (int index = 0; index < n; index++) {
            Object element = elements[index];
            if (element != null) {
                int hashCode = element.hashCode();
                // On a collision with an unequal element the probe moves one slot on, and masking
                // wraps it round the table.
                int probe = ClickModifier.spreadHash(hashCode);
                while (true) {
                    int slot = probe & mask;
                    Object existing = table[slot];
                    if (existing != null) {
                        if (existing.equals(element)) {
                            break;
                        }
                        probe++;
                    } else {
                        elements[uniqueCount] = element;
                        table[slot] = element;
                        // The sum of the unique elements' hash codes wraps on overflow, the same
                        // way Set.hashCode is defined, and is handed to RegularImmutableSet.
                        hashSum += hashCode;
                        uniqueCount++;
                        break;
                    }
                }
            } else {
                StringBuilder sb = new StringBuilder(20);
                sb.append("at index ");
                sb.append(index);
                throw new NullPointerException(sb.toString());
            }
        }
        // Nulls the slots left over after compaction so the dropped duplicates are no longer
        // referenced.
        Arrays.fill(elements, uniqueCount, n, (Object) null);
        if (uniqueCount == 1) {
            Object single = elements[0];
            Objects.requireNonNull(single);
            of = new SingletonImmutableSet(single);
        } else {
            // Rebuilds when the table is over twice what the unique count needs. Example: a,b,a,a
            // gives n=4 and a table of 8; uniqueCount 2 needs 4, and 4 < 8/2 is false, so the
            // table is kept.
            if (chooseTableSize(uniqueCount) < tableSize / 2) {
                of = construct(uniqueCount, elements);
            } else {
                // Trims the array when under three quarters is used; in the example, 2 < 2 + 1, so
                // it is cut to length 2.
                if (uniqueCount < (elements.length >> 1) + (elements.length >> 2)) {
                    elements = Arrays.copyOf(elements, uniqueCount);
                }
                of = new RegularImmutableSet(hashSum, mask, uniqueCount, elements, table);
            }
        }
        return of;
    }

    public static ImmutableSet copyOf(Collection collection) {
        // Only an ImmutableSet that is neither sorted nor a partial view is returned as is;
        // anything else is copied through toArray, whose fresh array construct may overwrite.
        if ((!(collection instanceof ImmutableSet)) || (collection instanceof SortedSet) || ((ImmutableSet) collection).isPartialView()) {
            Object[] array = collection.toArray();
            return construct(array.length, array);
        }
        return (ImmutableSet) collection;
    }

    @Override
    public abstract ImmutableIterator iterator();

    @Override
    public ImmutableList asImmutableList() {
        ImmutableList immutableList = this.asListCache;
        if (immutableList != null) {
            return immutableList;
        }
        ImmutableList createAsList = createAsList();
        this.asListCache = createAsList;
        return createAsList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two RegularImmutableSets whose hash codes differ are unequal without comparing elements;
        // every other case goes to ComposeUpdater2.setEquals.
        return (((obj instanceof ImmutableSet) && (this instanceof RegularImmutableSet)) && (obj instanceof RegularImmutableSet) && hashCode() != obj.hashCode()) ? false : ComposeUpdater2.setEquals(this, obj);
    }

    @Override
    public int hashCode() {
        return ComposeUpdater2.computeSetHashCode(this);
    }

    public ImmutableList createAsList() {
        // Copies the elements in iteration order into a new array and wraps it as an
        // ImmutableList.
        Object[] array = toArray(EMPTY_ARRAY);
        ListBuilder listBuilder = ImmutableList.builder;
        return ImmutableList.fromArray(array.length, array);
    }
}
