/*
 * Stand-in for androidx.collection's MutableScatterSet under the code's name (the jar is not on
 * the compile classpath; its size is a field here): a set of objects over a HashSet.
 */
package app.ui;

import java.util.HashSet;

public final class ConstantsHolder {
    private final HashSet<Object> set;
    public int size;

    public ConstantsHolder() {
        this(6);
    }

    public ConstantsHolder(int initialCapacity) {
        this.set = new HashSet<>(Math.max(initialCapacity, 1));
    }

    public boolean add(Object element) {
        boolean added = set.add(element);
        size = set.size();
        return added;
    }

    public boolean isNotEmpty() {
        return size != 0;
    }

    public boolean remove(Object element) {
        boolean removed = set.remove(element);
        size = set.size();
        return removed;
    }

    public boolean isEmpty() {
        return size == 0;
    }
}
