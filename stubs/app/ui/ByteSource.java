/* Stand-in for media3's DataSource (media3-datasource) as the loading copies read it: opens a request, reads bytes, says which URI it read. */
package app.ui;

import android.net.Uri;

import java.io.IOException;

public interface ByteSource extends DataSourceHandle {
    /** Opens the request; the length to read, or -1 when unknown. */
    long open(DataRequest request) throws SourceException;

    /** Up to length bytes into buffer at offset; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws ReadException;

    Uri getUri();

    void close() throws IOException;
}
