/* Stand-in for Compose's SemanticsPropertyReceiver: the scope a semantics block sets its properties in. */
package app.ui;

public class DrawScope {
    public final NodeData config;

    public DrawScope(NodeData config) {
        this.config = config;
    }

    public void set(PropertyKey key, Object value) {
        config.values.put(key, value);
    }
}
