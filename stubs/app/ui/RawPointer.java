/*
 * Stand-in for Compose's PointerInputEventData (compose-ui input pointer; not served here): one
 * pointer of an input event. Positions are packed Offsets (x in the high 32 bits, y in the low,
 * as float bits); type is 1 touch, 2 mouse, 3 stylus, 4 eraser.
 */
package app.ui;

import java.util.List;

public final class RawPointer {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    public final List<Object> historical;
    public final long scrollDelta;
    public final long originalPosition;

    public RawPointer(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type,
            List<Object> historical, long scrollDelta, long originalPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
