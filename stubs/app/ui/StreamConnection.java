/*
 * Stand-in for OkHttp's Http2Connection as the library copies read it: its name, push observer,
 * frame writer, pushed stream ids, degraded ping/pong counts and deadline, and its task queue.
 */
package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

public class StreamConnection {
    public final String name;
    public final Object pushObserver;
    public final FrameWriter writer;
    public final WorkQueue queue;
    public final Set<Integer> pendingPushes = new LinkedHashSet<>();
    public long pingCount;
    public long pongCount;
    public long pongDeadline;

    public StreamConnection(String name, Object pushObserver, FrameWriter writer, WorkQueue queue) {
        this.name = name;
        this.pushObserver = pushObserver;
        this.writer = writer;
        this.queue = queue;
    }
}
