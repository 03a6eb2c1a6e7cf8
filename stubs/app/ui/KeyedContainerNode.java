/* Stand-in for compose-foundation's scrollable container node: the key other nodes look it up by, and whether it is enabled. */
package app.ui;

public class KeyedContainerNode extends UiNode implements KeyedNode {
    public static final Object KEY = new Object();

    public boolean enabled;

    public KeyedContainerNode(boolean enabled) {
        super("ScrollableContainer");
        this.enabled = enabled;
    }

    @Override
    public Object key() {
        return KEY;
    }
}
