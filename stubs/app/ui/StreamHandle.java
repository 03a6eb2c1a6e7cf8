/* Stand-in for OkHttp's Http2Stream as the library copies call it: its id and connection, and cancel, which resets the stream. */
package app.ui;

import java.io.IOException;

public final class StreamHandle {
    public final int id;
    public final ConnectionState owner;

    public StreamHandle(int id, ConnectionState owner) {
        this.id = id;
        this.owner = owner;
    }

    public void cancel(int errorCode) {
        try {
            owner.writer.resetStream(id, errorCode);
        } catch (IOException ignored) {
            // The stream is gone either way.
        }
    }
}
