/* Stand-in for compose-foundation's clickable node: its modifier node, layout node, hosting view and the current press. */
package app.ui;

import android.view.View;

public class PressableNode extends InteractionOwner {
    public UiNode node = new UiNode("Clickable");
    public LayoutTreeNode layoutNode;
    public View hostView;
    public PressEvent currentPress;
}
