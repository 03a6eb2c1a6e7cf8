/* Stand-in for Compose's MeasureScope (compose-ui layout): the layout direction of the measure pass. */
package app.ui;

public class MeasureScope {
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
}
