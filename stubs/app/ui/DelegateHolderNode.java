/* Stand-in for Compose's DelegatingNode (compose-ui node): a node whose work is done by a chain of delegates. */
package app.ui;

public class DelegateHolderNode extends UiNode {
    public UiNode firstDelegate;
}
