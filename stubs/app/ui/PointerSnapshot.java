/* Stand-in for the pointer data Compose's PointerInputChangeEventProducer keeps between events (compose-ui; not served here): uptime, screen position (packed Offset) and whether it was down. */
package app.ui;

public final class PointerSnapshot {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public PointerSnapshot(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
