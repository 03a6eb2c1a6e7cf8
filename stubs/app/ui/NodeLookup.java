/* Stand-in for Compose's requireLayoutNode (compose-ui node): the layout node of a modifier node, here only its density, the display's. */
package app.ui;

import android.content.res.Resources;

public final class NodeLookup {
    public final DensityScale density;

    private NodeLookup(DensityScale density) {
        this.density = density;
    }

    public static NodeLookup nodeOf(Object node) {
        return new NodeLookup(new DensityScale(Resources.getSystem().getDisplayMetrics().density));
    }
}
