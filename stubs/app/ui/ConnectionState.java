/* Stand-in: the library copies' second name for OkHttp's Http2Connection (StreamConnection). */
package app.ui;

public class ConnectionState extends StreamConnection {
    public ConnectionState(String name, Object pushObserver, FrameWriter writer, WorkQueue queue) {
        super(name, pushObserver, writer, queue);
    }
}
