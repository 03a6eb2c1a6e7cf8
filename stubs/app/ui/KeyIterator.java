/* Stand-in: the library copies' second name for MapBuilder's iterators (MapIterator). */
package app.ui;

public final class KeyIterator extends MapIterator {
    public KeyIterator(MapStorage map, int kind) {
        super(map, kind);
    }
}
