/* Stand-in for RecyclerView's OrientationHelper under the name the anchor copy takes; LayoutOrientation holds it. */
package app.ui;

public abstract class AnchorHelper extends LayoutOrientation {
}
