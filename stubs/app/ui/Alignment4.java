/* Stand-in for Compose's IntRect: the anchor bounds a popup is placed against. */
package app.ui;

public final class Alignment4 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public Alignment4(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
