/* Stand-in for Compose's SemanticsActions keys that the copies read. */
package app.ui;

public final class ActionKeys {
    /** ScrollByOffset: a suspend (Offset) -> Offset. */
    public static final PropertyKey offsetAction = new PropertyKey("ScrollByOffset");

    private ActionKeys() {
    }
}
