/*
 * Reads an HTTP/1 body of known length, counting down bytesRemaining and marking the source
 * complete when it reaches zero. Each read is capped at what is left, so it never consumes bytes
 * past the body. A body that ends early, or one that close cannot drain, stops the connection from
 * taking new exchanges.
 */
package app.ui;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
    public final Http1Codec connection;
    public long bytesRemaining;

    public FixedLengthSource(Http1Codec connection, long bytesRemaining) {
        super(connection);
        this.connection = connection;
        this.bytesRemaining = bytesRemaining;
        // An empty body is complete at once, so the first read returns -1.
        if (bytesRemaining == 0L) {
            this.markComplete();
        }
    }

    @Override
    public final long read(long byteCount, SinkBuffer sink) {
        try {
            SettingsScreens.checkParameterNotNull(sink, "sink");
            if (byteCount < 0L) {
                throw new IllegalArgumentException(ComposerRestarter.withPrefix(byteCount, "byteCount < 0: "));
            } else if (!this.closed) {
                final long bytesRemaining = this.bytesRemaining;
                if (bytesRemaining == 0L) {
                    return -1L;
                } else {
                    // Example: 100 bytes left and byteCount 8192 asks the parent for only 100
                    // bytes.
                    final long read = super.read(Math.min(bytesRemaining, byteCount), sink);
                    if (read != -1L) {
                        this.bytesRemaining -= read;
                        if (this.bytesRemaining == 0L) {
                            this.markComplete();
                        }
                        return read;
                    } else {
                        ((HttpConnection) this.connection.carrier).noNewExchanges();
                        final ProtocolException ex = new ProtocolException("unexpected end of stream");
                        this.markComplete();
                        throw ex;
                    }
                }
            } else {
                throw new IllegalStateException("closed");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // A fully read body needs no draining; otherwise StreamUtils.discard is tried, and if it
        // returns false the connection takes no new exchanges.
        if (this.bytesRemaining != 0L) {
            final TimeUnit milliseconds = TimeUnit.MILLISECONDS;
            if (!StreamUtils.discard(this)) {
                ((HttpConnection) this.connection.carrier).noNewExchanges();
                this.markComplete();
            }
        }
        this.closed = true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
