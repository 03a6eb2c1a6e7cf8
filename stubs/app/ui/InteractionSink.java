/* Stand-in for Compose's MutableInteractionSource (compose-foundation interaction): the presses now down. */
package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InteractionSink {
    public final List<PressEvent> pressed = new CopyOnWriteArrayList<>();

    public void emit(PressEvent press) {
        pressed.add(press);
    }

    public void release(PressEvent press) {
        pressed.remove(press);
    }
}
