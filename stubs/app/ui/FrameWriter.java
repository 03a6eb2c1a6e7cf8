/*
 * Stand-in for OkHttp's Http2Writer as the library copies call it: writes HTTP/2 RST_STREAM and
 * PING frames (9-byte frame header, then the payload) to a sink.
 */
package app.ui;

import java.io.IOException;
import okio.BufferedSink;

public final class FrameWriter {
    public final BufferedSink sink;

    public FrameWriter(BufferedSink sink) {
        this.sink = sink;
    }

    private void header(int streamId, int length, int type, int flags) throws IOException {
        sink.writeByte((length >>> 16) & 0xff);
        sink.writeByte((length >>> 8) & 0xff);
        sink.writeByte(length & 0xff);
        sink.writeByte(type);
        sink.writeByte(flags);
        sink.writeInt(streamId & 0x7fffffff);
    }

    public synchronized void resetStream(int streamId, int errorCode) throws IOException {
        header(streamId, 4, 3, 0);
        sink.writeInt(errorCode);
        sink.flush();
    }

    /* The copies' short name for resetStream. */
    public void k(int streamId, int errorCode) throws IOException {
        resetStream(streamId, errorCode);
    }

    public synchronized void ping(boolean ack, int payload1, int payload2) throws IOException {
        header(0, 8, 6, ack ? 1 : 0);
        sink.writeInt(payload1);
        sink.writeInt(payload2);
        sink.flush();
    }
}
