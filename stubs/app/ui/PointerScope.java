/*
 * Stand-in for Compose's AwaitPointerEventScope (compose-ui input pointer): events posted to it are
 * read one at a time. Compose is not rebuilt: the host sends no pointer input of its own.
 */
package app.ui;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class PointerScope {
    public final InputScope owner;
    public final BlockingQueue<PointerEvent> events = new LinkedBlockingQueue<>();

    private static final java.util.Map<Object, PointerScope> BY_KEY = new java.util.WeakHashMap<>();

    public PointerScope(InputScope owner) {
        this.owner = owner;
    }

    /** The pointer scope that input for the given key (a node or its scope holder) is posted to. */
    public static synchronized PointerScope of(Object key) {
        return BY_KEY.computeIfAbsent(key, k -> new PointerScope(new InputScope(null)));
    }

    public TouchConfig touchConfig() {
        return new TouchConfig(owner.layoutNode().settings);
    }

    /** The next event, waiting for it. */
    public PointerEvent awaitEvent(PointerPass pass) {
        try {
            return events.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.CancellationException("interrupted");
        }
    }

    public PointerEvent awaitNextEvent() {
        return awaitEvent(PointerPass.Main);
    }

    /** Waits for an event where a pointer goes down (one not consumed yet, when asked) and returns that change. */
    public PointerChange awaitDown(boolean requireUnconsumed, PointerPass pass) {
        while (true) {
            for (PointerChange change : awaitEvent(pass).changes) {
                if (change.pressed && !(requireUnconsumed && change.isConsumed())) {
                    return change;
                }
            }
        }
    }

    public PointerChange awaitFirstPress() {
        return awaitDown(true, PointerPass.Main);
    }
}
