/* Stand-in for OkHttp's degraded-ping task: writes a PING frame on the connection. */
package app.ui;

import java.io.IOException;

public final class PingJob extends ScheduledTask {
    public final StreamConnection connection;
    public final int kind;

    public PingJob(String name, StreamConnection connection, int kind) {
        super(true, name);
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public long runOnce() {
        try {
            connection.writer.ping(false, 2, 0);
        } catch (IOException ignored) {
            // A failed write leaves the connection to fail on its next use.
        }
        return -1L;
    }
}
