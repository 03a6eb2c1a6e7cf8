/*
 * Stand-in for okio's Buffer (okio's is final): a circular list of OkioSegment segments with k at
 * its head and l bytes in all. K writes an int, H moves another buffer's bytes to the end, h skips
 * bytes, E gives the tail segment with room to write.
 */
package app.ui;

public final class Buffer {
    public OkioSegment k;
    public long l;

    public OkioSegment E(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > OkioSegment.SIZE) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (k == null) {
            OkioSegment segment = SegmentPool.b();
            segment.next = segment;
            segment.prev = segment;
            k = segment;
            return segment;
        }
        OkioSegment tail = k.prev;
        if (tail.c + minimumCapacity > OkioSegment.SIZE) {
            tail = tail.push(SegmentPool.b());
        }
        return tail;
    }

    public void K(int value) {
        OkioSegment tail = E(4);
        byte[] data = tail.a;
        int limit = tail.c;
        data[limit++] = (byte) (value >>> 24);
        data[limit++] = (byte) (value >>> 16);
        data[limit++] = (byte) (value >>> 8);
        data[limit++] = (byte) value;
        tail.c = limit;
        l += 4;
    }

    public void H(Buffer source) {
        while (source.k != null) {
            OkioSegment segment = source.k;
            source.k = segment.a();
            if (segment.b == segment.c) {
                SegmentPool.a(segment);
            } else if (k == null) {
                segment.next = segment;
                segment.prev = segment;
                k = segment;
            } else {
                k.prev.push(segment);
            }
        }
        l += source.l;
        source.l = 0;
    }

    /* The library copies' short name for skip. */
    public void h(long byteCount) {
        while (byteCount > 0) {
            if (k == null) {
                throw new IllegalStateException(new java.io.EOFException());
            }
            int toSkip = (int) Math.min(byteCount, k.c - k.b);
            l -= toSkip;
            byteCount -= toSkip;
            k.b += toSkip;
            if (k.b == k.c) {
                OkioSegment done = k;
                k = done.a();
                SegmentPool.a(done);
            }
        }
    }
}
