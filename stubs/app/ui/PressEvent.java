/* Stand-in for Compose's PressInteraction.Press (compose-foundation interaction). */
package app.ui;

public final class PressEvent implements PointerInteraction {
    public final long pressPosition;

    public PressEvent(long pressPosition) {
        this.pressPosition = pressPosition;
    }
}
