/* Stand-in: the code's second name for Compose's ComposeUiNode companion (UiNode.Companion): its constructor. */
package app.ui;

public final class ComposeNode {
    public static final Object constructor = UiNode.Companion;
    /** The companion object itself. */
    public static final ComposeNode instance = new ComposeNode();

    private ComposeNode() {
    }
}
