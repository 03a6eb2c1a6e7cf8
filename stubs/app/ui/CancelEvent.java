/* Stand-in for Compose's PressInteraction.Cancel: cancels the given press. */
package app.ui;

public final class CancelEvent implements PointerInteraction {
    public final PressEvent press;

    public CancelEvent(PressEvent press) {
        this.press = press;
    }
}
