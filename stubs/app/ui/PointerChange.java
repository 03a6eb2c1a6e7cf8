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

    /** Compose's full constructor: positions are packed Offsets (x in the high 32 bits, y in the low, as float bits). */
    public PointerChange(long id, long uptimeMillis, long position, boolean pressed, float pressure, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type, java.util.List<Object> historical, long scrollDelta,
            long originalPosition) {
        this(id, new PointerPosition(Float.intBitsToFloat((int) (position >> 32)), Float.intBitsToFloat((int) position)),
                pressed, uptimeMillis, type);
        this.previousPosition = new PointerPosition(Float.intBitsToFloat((int) (previousPosition >> 32)),
                Float.intBitsToFloat((int) previousPosition));
        this.previousPressed = previousPressed;
        this.previousUptimeMillis = previousUptimeMillis;
    }

    /** Where the pointer was, whether it was down and when, at the event before (set by the full constructor). */
    public PointerPosition previousPosition;
    public boolean previousPressed;
    public long previousUptimeMillis;

    public boolean isConsumed() {
        return consumed;
    }

    public void consume() {
        consumed = true;
    }
}
