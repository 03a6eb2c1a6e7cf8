/*
 * Stand-in for okio's RealBufferedSource: k is the source, l the buffer; a() tells whether the
 * source is exhausted, h skips bytes, close closes the source.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;

public final class RealBufferedSource {
    public final OkioSource k;
    public final Buffer l = new Buffer();
    public boolean closed;

    public RealBufferedSource(OkioSource source) {
        this.k = source;
    }

    public boolean a() throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        return l.l == 0 && k.y(OkioSegment.SIZE, l) == -1;
    }

    public void h(long byteCount) throws IOException {
        if (closed) {
            throw new IllegalStateException("closed");
        }
        while (byteCount > 0) {
            if (l.l == 0 && k.y(OkioSegment.SIZE, l) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, l.l);
            l.h(toSkip);
            byteCount -= toSkip;
        }
    }

    /**
     * Unlike okio, whose close also clears its buffer, this stub leaves any bytes still held in l
     * after closing the source.
     */
    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        try {
            k.close();
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
