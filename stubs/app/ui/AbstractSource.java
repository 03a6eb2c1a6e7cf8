/*
 * Stand-in for OkHttp's Http1ExchangeCodec.AbstractSource: reads the body from the codec's
 * source; a failed read marks the connection unfit and the exchange complete.
 */
package app.ui;

import java.io.Closeable;
import java.io.IOException;

public abstract class AbstractSource implements Closeable {
    public final Http1Codec codec;
    public boolean closed;

    public AbstractSource(Http1Codec codec) {
        this.codec = codec;
    }

    public long read(long byteCount, SinkBuffer sink) throws IOException {
        try {
            return codec.source.read(sink.buffer, byteCount);
        } catch (IOException e) {
            ((HttpConnection) codec.carrier).noNewExchanges();
            markComplete();
            throw e;
        }
    }

    public final void markComplete() {
        codec.state = 6;
    }
}
