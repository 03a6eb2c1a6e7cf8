/*
 * Stand-in for Compose's HorizontalAlignElement (compose-foundation ColumnScope.align): keeps the
 * alignment; nothing is measured.
 */
package androidx.compose.foundation.layout;

import app.ui.AlignmentValue;
import app.ui.ModifierElement;

public final class HorizontalAlignElement extends ModifierElement {
    public final AlignmentValue alignment;

    public HorizontalAlignElement(AlignmentValue alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "align(" + alignment + ")";
    }
}
