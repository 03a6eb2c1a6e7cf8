/* Stand-in for Compose's LayoutCoordinates: a coordinate space that a Th mapping converts between. */
package app.ui;

public class LayoutCoordinates {
}
