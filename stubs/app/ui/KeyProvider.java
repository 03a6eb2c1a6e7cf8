/* Stand-in for compose-foundation's LazyLayoutKeyIndexMap: the index of each item key and the key of each index. */
package app.ui;

import java.util.HashMap;
import java.util.Map;

public class KeyProvider {
    private final Map<Object, Integer> indexes = new HashMap<>();
    private final Map<Integer, Object> keys = new HashMap<>();

    public void put(int index, Object key) {
        indexes.put(key, index);
        keys.put(index, key);
    }

    /** The index of the key; -1 when unknown. */
    public int indexOf(Object key) {
        Integer index = indexes.get(key);
        return index == null ? -1 : index;
    }

    /** The key at the index; null when the map holds none. */
    public Object keyAt(int index) {
        return keys.get(index);
    }
}
