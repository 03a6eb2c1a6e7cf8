/* Stand-in for OkHttp's RealConnectionPool (okhttp's internals are not public): pooled connections by their target's key; callers lock the pool around a lookup. */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConnectionPool {
    public final Map<Object, HttpConnection> connections = new LinkedHashMap<>();

    /** The pooled connection for key that still takes new exchanges, or null. */
    public HttpConnection findPooled(Object key) {
        HttpConnection connection = connections.get(key);
        return connection != null && !connection.noNewExchanges ? connection : null;
    }
}
