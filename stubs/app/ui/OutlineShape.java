/* Stand-in for Compose's Shape with its outline (compose-ui graphics): the outline for a size (packed), layout direction and density. */
package app.ui;

public interface OutlineShape extends Shape {
    Outline2 createState(long size, LayoutDirection direction, ScreenDensity density);
}
