/* Stand-in for OkHttp's ReusePlan (okhttp's internals are not public): a plan that reuses a pooled connection. */
package app.ui;

public final class ConnectionHandle {
    public final HttpConnection connection;

    public ConnectionHandle(HttpConnection connection) {
        this.connection = connection;
    }
}
