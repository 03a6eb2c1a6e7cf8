/*
 * Stand-in for media3's MediaSourceList (media3-exoplayer) as its forwarding listener reaches it: the player's event listener.
 * The ripple copy (FlowCollector) also names its state layer so: handle keeps each interaction it is given, newest last.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlinx.coroutines.CoroutineScope;

public class EventTarget {
    public SourceListener listener;
    public final List<Object> interactions = new CopyOnWriteArrayList<>();

    public void handle(Object event, CoroutineScope scope) {
        interactions.add(event);
    }
}
