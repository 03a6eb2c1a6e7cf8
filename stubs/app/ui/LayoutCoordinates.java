/* Stand-in for Compose's LayoutCoordinates: a coordinate space that a CoordinateMapping converts between. */
package app.ui;

public class LayoutCoordinates {
}
