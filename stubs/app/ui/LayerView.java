/* Stand-in for Compose's ViewLayer: a child view of the layer container that knows whether it must be drawn again. */
package app.ui;

import android.content.Context;
import android.view.View;

public class LayerView extends View {
    public boolean needsRedraw;

    public LayerView(Context context) {
        super(context);
    }
}
