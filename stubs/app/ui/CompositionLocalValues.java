/*
 * Stand-in for Compose's PersistentCompositionLocalMap: the composition-local values in force at a
 * node, handed to the node's locals setter. A read-only view of the host's values.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

final class CompositionLocalValues extends AbstractMap implements StateMap, CompositionReader {
    private final Map values;

    CompositionLocalValues(Map values) {
        this.values = values;
    }

    @Override
    public Set entrySet() {
        return values.entrySet();
    }
}
