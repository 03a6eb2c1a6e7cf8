/* Stand-in for Compose's HoverInteraction.Enter as the elevation animation tags it. */
package app.ui;

public final class ScaleTagOne implements EmptyTag {
}
