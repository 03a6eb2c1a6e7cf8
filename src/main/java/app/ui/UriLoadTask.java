/*
 * A one-shot load of a single URI. The constructor builds a DataRequest for the URI and wraps the
 * byte source in a CountingSource. open reads through that source, hands the stream to the parser
 * and keeps the parsed value in the volatile result field. Each task takes a distinct id from a
 * shared counter.
 */
package app.ui;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class UriLoadTask implements Resource {
    public final UriParser callback;
    public final int flags;
    public final long id;
    public final DataRequest request;
    public final CountingSource source;
    public volatile Object result;

    public UriLoadTask(ByteSource byteSource, Uri uri, UriParser parser) {
        Map map = Collections.EMPTY_MAP;
        // The URI is checked before the request is built.
        PayloadHelper.requireNonNull(uri, "The uri must be set.");
        DataRequest dataRequest = new DataRequest(uri, 1, null, map, 0L, -1L, 1);
        this.source = new CountingSource(byteSource);
        this.request = dataRequest;
        this.flags = 4;
        this.callback = parser;
        // getAndIncrement on the shared counter gives each task a distinct id, in creation order.
        this.id = LoadIds.nextId.getAndIncrement();
    }

    @Override
    public final void open() throws UnsupportedEncodingException, ParserException, ReadException, SourceException {
        // The byte count is reset, so each open counts only the bytes it reads.
        this.source.bytesRead = 0L;
        SourceInputStream stream = new SourceInputStream(this.source, this.request);
        try {
            stream.open();
            // The parser is given the URI the upstream source reports after opening, not the URI
            // that was requested.
            Uri loadedUri = this.source.upstream.getUri();
            // Calling getClass throws NullPointerException if the upstream reports no URI.
            loadedUri.getClass();
            this.result = this.callback.parse(loadedUri, stream);
            MediaUtil.closeQuietly(stream);
        } catch (Throwable th) {
            // The stream is closed on failure as well as on success, and the original error is
            // rethrown.
            MediaUtil.closeQuietly(stream);
            throw th;
        }
    }

    @Override
    public final void close() {}
}
