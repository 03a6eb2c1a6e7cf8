/* Stand-in for Compose's PressInteraction.Release: ends the given press. */
package app.ui;

public final class ReleaseEvent implements PointerInteraction {
    public final PressEvent press;

    public ReleaseEvent(PressEvent press) {
        this.press = press;
    }
}
