/* Stand-in for Compose's LayoutCoordinates (compose-ui layout): where a placed node is. Nothing is placed here. */
package app.ui;

public interface PlacementInfo {
}
