/*
 * Stand-in for androidx.collection's MutableScatterMap (its jar is not on the compile classpath;
 * its fields are internal there): keys and values in slots with one control byte a slot, packed
 * eight to a long in metadata (slot s in byte s % 8 of metadata[s / 8]). A byte below 128 marks a
 * full slot (the low 7 bits of its key's hash), 0x80 an empty one, 0xFE a deleted one and 0xFF the
 * sentinel after the last slot. There are 8 * (metadata.length - 1) - 1 slots, probed in order; the
 * table grows when it is seven eighths used.
 */
package app.ui;

import java.util.Arrays;
import java.util.Objects;

public final class HashSlotMap {
    private static final long EMPTY = 0x80L;
    private static final long DELETED = 0xFEL;
    private static final long SENTINEL = 0xFFL;

    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;
    private int deleted;

    public HashSlotMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        keys = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, SENTINEL);
        deleted = 0;
    }

    private long control(int slot) {
        return (metadata[slot >> 3] >>> ((slot & 7) * 8)) & 0xFFL;
    }

    private void setControl(int slot, long control) {
        int shift = (slot & 7) * 8;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (control << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * 0xCC9E2D51;
        return h ^ (h << 16);
    }

    private int find(Object key) {
        int capacity = keys.length;
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        for (int probes = 0; probes < capacity; probes++) {
            long c = control(slot);
            if (c == EMPTY) return -1;
            if (c == (h & 0x7F) && Objects.equals(keys[slot], key)) return slot;
            slot = (slot + 1) % capacity;
        }
        return -1;
    }

    public Object get(Object key) {
        int index = find(key);
        return index >= 0 ? values[index] : null;
    }

    public Object remove(Object key) {
        int index = find(key);
        return index >= 0 ? removeValueAt(index) : null;
    }

    public Object removeValueAt(int index) {
        size--;
        deleted++;
        setControl(index, DELETED);
        keys[index] = null;
        Object old = values[index];
        values[index] = null;
        return old;
    }

    /**
     * The slot that holds key, or the bitwise complement of a free slot now marked full for it
     * (the caller stores the key and value there).
     */
    public int findInsertIndex(Object key) {
        int index = find(key);
        if (index >= 0) return index;
        if ((size + deleted + 1) * 8 > keys.length * 7) grow();
        int capacity = keys.length;
        int h = hash(key);
        int slot = (h >>> 7) % capacity;
        while (control(slot) != EMPTY && control(slot) != DELETED) {
            slot = (slot + 1) % capacity;
        }
        if (control(slot) == DELETED) deleted--;
        setControl(slot, h & 0x7F);
        size++;
        return ~slot;
    }

    private void grow() {
        Object[] oldKeys = keys;
        Object[] oldValues = values;
        long[] oldMetadata = metadata;
        int capacity = size * 8 >= oldKeys.length * 4 ? (oldKeys.length + 1) * 2 - 1 : oldKeys.length;
        allocate(capacity);
        size = 0;
        for (int slot = 0; slot < oldKeys.length; slot++) {
            if (((oldMetadata[slot >> 3] >>> ((slot & 7) * 8)) & 0x80L) == 0) {
                int index = ~findInsertIndex(oldKeys[slot]);
                keys[index] = oldKeys[slot];
                values[index] = oldValues[slot];
            }
        }
    }
}
