/* Stand-in: the code's second name for the Compose node's companion (UiNode.Companion, the DefaultStyles setters). */
package app.ui;

public final class UiNodes {
    public static final DefaultStyles COMPANION = UiNode.Companion;

    private UiNodes() {
    }
}
