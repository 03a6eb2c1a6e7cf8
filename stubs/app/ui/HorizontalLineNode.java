/* Stand-in for Compose's PathNode.HorizontalTo (compose-ui graphics vector): a horizontal line to x. */
package app.ui;

public final class HorizontalLineNode {
    public final float x;

    public HorizontalLineNode(float x) {
        this.x = x;
    }
}
