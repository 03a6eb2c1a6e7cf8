/* Stand-in for Compose's Outline (compose-ui graphics): a shape's outline and its bounds. */
package app.ui;

public abstract class Outline2 {
    public abstract Rect2 toRect();
}
