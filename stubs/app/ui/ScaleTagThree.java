/* Stand-in for Compose's DragInteraction.Start as the elevation animation tags it. */
package app.ui;

public final class ScaleTagThree implements EmptyTag {
}
