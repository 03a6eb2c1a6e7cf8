/* Stand-in for Compose's LayoutCoordinates (compose-ui layout) as onPlaced receives them; nothing is laid out. */
package app.ui;

public interface PlacedLayout {
}
