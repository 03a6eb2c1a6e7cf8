/*
 * Stand-in for androidx.collection's ScatterSet storage (its fields are internal to that library):
 * elements in slots, and one control byte a slot packed eight to a long in metadata; a byte below
 * 128 marks a full slot (its low 7 bits are the element's hash), 0x80 an empty one. The slots are
 * filled in order, so the groups hold no gaps between elements.
 */
package app.ui;

import java.util.Arrays;

public final class ElementStore {
    public final Object[] elements;
    public final long[] metadata;

    public ElementStore(Object... items) {
        // The last group reads one slot fewer, so n elements need n / 8 + 2 groups.
        int groups = items.length / 8 + 2;
        this.elements = Arrays.copyOf(items, groups * 8);
        this.metadata = new long[groups];
        Arrays.fill(metadata, 0x8080808080808080L);
        for (int slot = 0; slot < items.length; slot++) {
            long control = (items[slot] == null ? 0 : items[slot].hashCode()) & 0x7FL;
            int shift = (slot & 7) * 8;
            metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | (control << shift);
        }
    }
}
