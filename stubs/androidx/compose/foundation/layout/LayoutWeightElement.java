/*
 * Stand-in for Compose's LayoutWeightElement (compose-foundation RowScope/ColumnScope.weight):
 * keeps the weight and fill flag; nothing is measured.
 */
package androidx.compose.foundation.layout;

import app.ui.ModifierElement;

public final class LayoutWeightElement extends ModifierElement {
    public final float weight;
    public final boolean fill;

    public LayoutWeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public String toString() {
        return "weight(" + weight + ", " + fill + ")";
    }
}
