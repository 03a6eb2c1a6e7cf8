/* Stand-in for Compose's SemanticsProperties keys that the copies read. */
package app.ui;

public final class PropertyKeys {
    /** VerticalScrollAxisRange. */
    public static final PropertyKey offsetInfo = new PropertyKey("VerticalScrollAxisRange");

    private PropertyKeys() {
    }
}
