/* Stand-in for the persistent hash map builder (kotlinx.collections.immutable, Compose runtime's copy) as the library copies read it: its entries and their count. */
package app.ui;

import java.util.LinkedHashMap;

public final class SegmentedStore {
    public final LinkedHashMap<Object, Object> entries = new LinkedHashMap<>();
    public int size;

    public void clear() {
        entries.clear();
        size = 0;
    }

    public boolean containsValue(Object value) {
        return entries.containsValue(value);
    }
}
