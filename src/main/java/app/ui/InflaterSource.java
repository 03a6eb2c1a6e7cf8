/*
 * Decompresses bytes from a buffered upstream source into a Buffer sink with an Inflater. y offers
 * the inflater the upstream head segment, inflates into the sink's writable tail segment, and then
 * skips upstream only the bytes the inflater actually used, which it tracks in pendingBytes. close
 * ends the inflater and closes upstream once, and any later y throws.
 */
package app.ui;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import okio.Timeout;

public final class InflaterSource implements OkioSource {
    public boolean closed;
    public final Inflater inflater;
    /**
     * The count of bytes given to setInput that the inflater has not yet consumed. It lets the
     * loop skip exactly the used bytes from upstream.
     */
    public int pendingBytes;
    public final RealBufferedSource source;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final Timeout c() {
        return source.k.c();
    }

    @Override
    public final void close() {
        if (closed) {
            return;
        }
        // end frees the inflater's resources; the closed flag keeps it from running twice.
        inflater.end();
        closed = true;
        source.close();
    }

    @Override
    public final long y(long byteCount, Buffer sink) {
        try {
            long read;
            SettingsScreens.checkParameterNotNull(sink, "sink");
            // The loop repeats while inflate produces nothing and more input can still arrive. A
            // negative byteCount skips the loop and reaches the IllegalArgumentException below.
            while (byteCount >= 0) {
                if (closed) {
                    throw new IllegalStateException("closed");
                }
                RealBufferedSource source = this.source;
                Inflater inflater = this.inflater;
                try {
                    if (byteCount != 0) {
                        OkioSegment segment = sink.E(1);
                        // Caps the write at the room left in the 8192-byte segment; with 8000
                        // bytes already in it and byteCount at 1000, limit is 192.
                        int limit = (int) Math.min(byteCount, 8192 - segment.c);
                        // New input is given only when the inflater has used up the previous input
                        // and source.a() is false; the whole head segment of source.l is offered.
                        if (inflater.needsInput() && !source.a()) {
                            OkioSegment head = source.l.k;
                            SettingsScreens.checkNotNull(head);
                            int end = head.c;
                            int start = head.b;
                            int available = end - start;
                            this.pendingBytes = available;
                            inflater.setInput(head.a, start, available);
                        }
                        int inflated = inflater.inflate(segment.a, segment.c, limit);
                        int pending = this.pendingBytes;
                        if (pending != 0) {
                            // For example, 500 bytes offered with 120 still remaining in the
                            // inflater means 380 were consumed; those 380 are skipped upstream
                            // through h, and 120 stay pending.
                            int consumed = pending - inflater.getRemaining();
                            this.pendingBytes -= consumed;
                            source.h(consumed);
                        }
                        if (inflated > 0) {
                            segment.c += inflated;
                            long size = sink.l;
                            read = inflated;
                            sink.l = size + read;
                        } else {
                            // If nothing was inflated and the segment taken by E(1) is still
                            // empty, it is unlinked and returned to SegmentPool so the sink does
                            // not keep an empty segment.
                            if (segment.b == segment.c) {
                                sink.k = segment.a();
                                SegmentPool.a(segment);
                            }
                            read = 0;
                        }
                    } else {
                        read = 0;
                    }
                    if (read > 0) {
                        return read;
                    }
                    // A finished stream, or one that needs a preset dictionary, ends the read with
                    // -1.
                    if (inflater.finished() || inflater.needsDictionary()) {
                        return -1L;
                    }
                    // At this point the inflater made no progress and still wants input, so
                    // source.a() being true leaves nothing to feed it.
                    if (source.a()) {
                        throw new EOFException("source exhausted prematurely");
                    }
                } catch (DataFormatException e) {
                    throw new IOException(e);
                }
            }
            throw new IllegalArgumentException(LocaleMapperInitializer.u(byteCount, "byteCount < 0: ").toString());
        } catch (Throwable thrown) {
            // Every failure, including the IOException that wraps a DataFormatException, is
            // rethrown as is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions that the overridden method does not declare
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
