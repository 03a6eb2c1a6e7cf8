/* Stand-in for Compose's PopupPositionProvider: works out a popup's packed position. */
package app.ui;

public interface PositionProvider {
    long calculatePosition(Alignment4 anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize);
}
