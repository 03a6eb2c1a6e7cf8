/* Stand-in for Compose's PointerInputEvent (compose-ui input pointer; not served here): the pointers of one platform input event. */
package app.ui;

import java.util.List;

public final class RawPointerEvent {
    public final long uptime;
    public final List<RawPointer> pointers;

    public RawPointerEvent(long uptime, List<RawPointer> pointers) {
        this.uptime = uptime;
        this.pointers = pointers;
    }
}
