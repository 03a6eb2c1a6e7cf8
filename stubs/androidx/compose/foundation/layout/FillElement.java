/*
 * Stand-in for Compose's FillElement (compose-foundation fillMaxWidth/Height/Size): keeps the
 * direction and fraction; nothing is measured.
 */
package androidx.compose.foundation.layout;

import app.ui.ModifierElement;

public final class FillElement extends ModifierElement {
    public final String direction;
    public final float fraction;

    public FillElement(String direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "fill" + direction + "(" + fraction + ")";
    }
}
