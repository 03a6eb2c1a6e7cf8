/*
 * Stand-in for kotlin.collections.builders.MapBuilder as the library copies' views read it: keys
 * and values in two arrays in insertion order, a size, and a read-only flag that ensureMutable
 * checks.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

public class MapStorage {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int size;
    public boolean isReadOnly;

    public final void ensureMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Scans the keys one by one in insertion order, whereas MapBuilder finds them through its hash
     * table.
     */
    public final int findIndex(Object key) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    public final int indexOfValue(Object value) {
        for (int i = 0; i < size; i++) {
            if (Objects.equals(values[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Shifts the later entries down one slot, whereas MapBuilder instead leaves a removed slot
     * that its iterators skip.
     */
    public final void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, size - index - 1);
        System.arraycopy(values, index + 1, values, index, size - index - 1);
        size--;
        keys[size] = null;
        values[size] = null;
    }

    public final boolean containsKey(Object key) {
        return findIndex(key) >= 0;
    }

    public final boolean containsValue(Object value) {
        return indexOfValue(value) >= 0;
    }

    public final boolean containsEntry(Map.Entry<?, ?> entry) {
        int index = findIndex(entry.getKey());
        return index >= 0 && Objects.equals(values[index], entry.getValue());
    }

    public final boolean containsAllEntries(Collection<?> entries) {
        for (Object entry : entries) {
            if (!(entry instanceof Map.Entry) || !containsEntry((Map.Entry<?, ?>) entry)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void clear() {
        ensureMutable();
        Arrays.fill(keys, 0, size, null);
        Arrays.fill(values, 0, size, null);
        size = 0;
    }
}
