/* Stand-in for Compose's Owner (the AndroidComposeView) as a coordinator reads it. */
package app.ui;

public interface OwnerView {
    boolean getShowLayoutBounds();
}
