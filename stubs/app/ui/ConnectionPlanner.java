/* Stand-in for OkHttp's RealRoutePlanner (okhttp's internals are not public): the pool and target it plans a connection from, and whether it is in use. */
package app.ui;

public final class ConnectionPlanner {
    public final ConnectionPool connectionPool;
    public final RouteTarget target;
    public boolean inUse;

    public ConnectionPlanner(ConnectionPool connectionPool, RouteTarget target) {
        this.connectionPool = connectionPool;
        this.target = target;
    }

    public void markInUse(boolean inUse) {
        this.inUse = inUse;
    }
}
