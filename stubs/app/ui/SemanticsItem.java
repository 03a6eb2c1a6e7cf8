/* Stand-in for Compose's SemanticsNode as the translation code reads it: its id and configuration. */
package app.ui;

public class SemanticsItem {
    public final int id;
    public final NodeData config;

    public SemanticsItem(int id, NodeData config) {
        this.id = id;
        this.config = config;
    }
}
