/* Stand-in for Compose's PointerEvent (compose-ui input pointer): the changes of one input event. */
package app.ui;

import java.util.List;

public final class PointerEvent {
    public final List<PointerChange> changes;

    public PointerEvent(List<PointerChange> changes) {
        this.changes = changes;
    }

    public boolean hasPressedPointer() {
        for (PointerChange change : changes) {
            if (change.pressed) {
                return true;
            }
        }
        return false;
    }
}
