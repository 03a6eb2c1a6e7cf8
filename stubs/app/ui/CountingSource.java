/* Stand-in for media3's StatsDataSource (media3-datasource): hands on to its upstream source and counts the bytes read. */
package app.ui;

import android.net.Uri;

import java.io.IOException;

public class CountingSource implements ByteSource {
    public final ByteSource upstream;
    public long bytesRead;

    public CountingSource(ByteSource upstream) {
        this.upstream = upstream;
    }

    /**
     * Unlike media3's StatsDataSource, open here keeps no last opened URI or response headers.
     */
    @Override
    public long open(DataRequest request) throws SourceException {
        return upstream.open(request);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ReadException {
        int read = upstream.read(buffer, offset, length);
        if (read > 0) {
            bytesRead += read;
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return upstream.getUri();
    }

    @Override
    public void close() throws IOException {
        upstream.close();
    }
}
