/*
 * Stand-in for Compose's BorderModifierNodeElement (compose-foundation Modifier.border): keeps the
 * width, brush and shape on the chain. Nothing is drawn.
 */
package androidx.compose.foundation;

import app.ui.ModifierElement;

public final class BorderModifierNodeElement extends ModifierElement {
    public final float width;
    public final Object brush;
    public final Object shape;

    public BorderModifierNodeElement(float width, Object brush, Object shape) {
        this.width = width;
        this.brush = brush;
        this.shape = shape;
    }
}
