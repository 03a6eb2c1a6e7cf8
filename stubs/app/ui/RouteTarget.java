/* Stand-in for the address an OkHttp route planner connects to (okhttp's internals are not public): host and port, and the key pooled connections are found by. */
package app.ui;

public final class RouteTarget {
    public final String host;
    public final int port;
    public final String key;

    public RouteTarget(String host, int port) {
        this.host = host;
        this.port = port;
        this.key = host + ":" + port;
    }
}
