/* Stand-in for Compose's Brush (compose-ui graphics): what a line is painted with. Nothing is drawn. */
package app.ui;

public interface PaintSource {
}
