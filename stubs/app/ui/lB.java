/* Stand-in: the library copies' short name for OkHttp's Http2Connection (StreamConnection): u is the push observer, G the writer, I the pushed stream ids. */
package app.ui;

import java.util.Set;

public final class lB extends StreamConnection {
    public final SessionManager u;
    public final FrameWriter G;
    public final Set<Integer> I;

    public lB(String name, SessionManager pushObserver, FrameWriter writer, WorkQueue queue) {
        super(name, pushObserver, writer, queue);
        this.u = pushObserver;
        this.G = writer;
        this.I = pendingPushes;
    }
}
