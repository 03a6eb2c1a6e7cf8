/* Stand-in for the pointer state a Compose gesture keeps: the tracked pointer's id and position. */
package app.ui;

public final class PointerTracker {
    public PointerKey pointerId;
    public PointerPosition position;
}
