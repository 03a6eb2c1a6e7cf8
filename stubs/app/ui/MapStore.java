/* Stand-in: the library copies' second name for kotlin.collections.builders.MapBuilder (MapStorage). */
package app.ui;

public class MapStore extends MapStorage {
}
