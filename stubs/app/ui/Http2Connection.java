/*
 * Stand-in for OkHttp's Http2Connection as a StreamConnection whose push observer is a
 * SessionManager: u is the push observer, G the writer, I the pushed stream ids.
 */
package app.ui;

import java.util.Set;

public final class Http2Connection extends StreamConnection {
    public final SessionManager u;
    public final FrameWriter G;
    public final Set<Integer> I;

    public Http2Connection(String name, SessionManager pushObserver, FrameWriter writer, WorkQueue queue) {
        super(name, pushObserver, writer, queue);
        this.u = pushObserver;
        this.G = writer;
        this.I = pendingPushes;
    }
}
