/* Stand-in for okio's SegmentPool: a() takes back an unused segment, b() hands one out. */
package app.ui;

import java.util.ArrayDeque;

public final class SegmentPool {
    private static final int MAX_SEGMENTS = 8;
    private static final ArrayDeque<OkioSegment> POOL = new ArrayDeque<>();

    private SegmentPool() {
    }

    /**
     * Unlike okio, which keeps shared segments out of its pool, this stub pools any unlinked
     * segment.
     */
    public static void a(OkioSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        segment.b = 0;
        segment.c = 0;
        synchronized (POOL) {
            if (POOL.size() < MAX_SEGMENTS) {
                POOL.push(segment);
            }
        }
    }

    public static OkioSegment b() {
        synchronized (POOL) {
            OkioSegment segment = POOL.poll();
            return segment != null ? segment : new OkioSegment();
        }
    }
}
