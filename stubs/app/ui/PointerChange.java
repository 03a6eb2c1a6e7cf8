/* Stand-in for Compose's PointerInputChange (compose-ui input pointer): one pointer's state in an event. */
package app.ui;

public final class PointerChange {
    public final long id;
    public final PointerPosition position;
    public final boolean pressed;
    public final long uptimeMillis;
    /** The pointer type: 1 touch, 2 mouse, 3 stylus, 4 eraser. */
    public final int type;
    private boolean consumed;

    public PointerChange(long id, PointerPosition position, boolean pressed, long uptimeMillis, int type) {
        this.id = id;
        this.position = position;
        this.pressed = pressed;
        this.uptimeMillis = uptimeMillis;
        this.type = type;
    }

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
