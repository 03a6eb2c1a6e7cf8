/*
 * Stand-in for Compose's PointerInputChange (compose-ui, not served here): offset is the position
 * and padding the previous position (both packed Offsets), mode the pointer type (1 = touch),
 * shown whether it is pressed and dismissing whether it was pressed before; isZero() tells a
 * change that was already consumed.
 */
package app.ui;

public final class Timestamp {
    public final long offset;
    public final long padding;
    public final int mode;
    public final boolean shown;
    public final boolean dismissing;
    public boolean consumed;

    public Timestamp(long offset, long padding, int mode, boolean shown, boolean dismissing) {
        this.offset = offset;
        this.padding = padding;
        this.mode = mode;
        this.shown = shown;
        this.dismissing = dismissing;
    }

    public boolean isZero() {
        return consumed;
    }
}
