/* Stand-in for a measured child of a Compose flow layout (compose-ui Placeable): its measured width and height. */
package app.ui;

public class MeasuredChild extends PlacedChild {
    public MeasuredChild(int width, int height) {
        super(width, height);
    }

    public int measuredWidth() {
        return width;
    }

    public int measuredHeight() {
        return height;
    }
}
