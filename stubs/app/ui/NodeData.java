/* Stand-in for Compose's semantics configuration: the values a semantics node carries, by key. */
package app.ui;

import java.util.LinkedHashMap;

public final class NodeData {
    public final LinkedHashMap<Object, Object> values = new LinkedHashMap<>();
    /** The same map under the name other copies read. */
    public final LinkedHashMap<Object, Object> properties = values;

    /** The value under key; a missing key is an error, as in Compose's SemanticsConfiguration.get. */
    public Object get(Object key) {
        if (!values.containsKey(key)) {
            throw new IllegalStateException("Key not present: " + key);
        }
        return values.get(key);
    }
}
