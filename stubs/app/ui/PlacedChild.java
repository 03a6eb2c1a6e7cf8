/* Stand-in for a measured Compose child (compose-ui Placeable) of the given size. Nothing is drawn. */
package app.ui;

public class PlacedChild extends Measurable {
    public PlacedChild(int width, int height) {
        setSize(((long) width << 32) | (height & 0xFFFFFFFFL));
    }

    @Override
    public void render(long position, float zIndex, Callback layerBlock) {
    }
}
