/* Stand-in for media3's DataSourceInputStream (media3-datasource): an InputStream over a data source, opened on first use. */
package app.ui;

import java.io.IOException;
import java.io.InputStream;

public final class SourceInputStream extends InputStream {
    public final ByteSource source;
    public final DataRequest request;
    private final byte[] single = new byte[1];
    private boolean opened;
    private boolean closed;

    public SourceInputStream(ByteSource source, DataRequest request) {
        this.source = source;
        this.request = request;
    }

    public void open() throws SourceException {
        if (!opened) {
            source.open(request);
            opened = true;
        }
    }

    @Override
    public int read() throws IOException {
        int read = read(single, 0, 1);
        return read == -1 ? -1 : single[0] & 0xFF;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        // Reading after close throws IOException here, where media3 throws IllegalStateException.
        if (closed) {
            throw new IOException("closed");
        }
        open();
        // No count of bytes read is kept, unlike media3's bytesRead.
        return source.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (!closed) {
            source.close();
            closed = true;
        }
    }
}
