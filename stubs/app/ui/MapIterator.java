/* Stand-in for kotlin.collections.builders.MapBuilder's iterators: kind 0 gives entries, 1 keys, 2 values; remove drops the last one given. */
package app.ui;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class MapIterator implements Iterator<Object> {
    public final MapStorage map;
    public final int kind;
    private int index;
    private int last = -1;

    public MapIterator(MapStorage map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public final boolean hasNext() {
        return index < map.size;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        last = index++;
        switch (kind) {
            case 0:
                // Entries are immutable here, so setValue throws, while MapBuilder's entry
                // iterator gives entries whose setValue writes into the map.
                return new AbstractMap.SimpleImmutableEntry<>(map.keys[last], map.values[last]);
            case 1:
                return map.keys[last];
            default:
                return map.values[last];
        }
    }

    @Override
    public final void remove() {
        if (last < 0) {
            throw new IllegalStateException();
        }
        map.ensureMutable();
        map.removeAt(last);
        index = last;
        last = -1;
    }
}
