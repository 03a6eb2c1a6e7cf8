/* Stand-in for Compose's FocusInteraction.Focus as the elevation animation tags it. */
package app.ui;

public final class ScaleTagTwo implements EmptyTag {
}
