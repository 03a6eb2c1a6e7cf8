/* Stand-in for kotlinx.coroutines.channels' ChannelSegment: SEGMENT_SIZE cells, each empty, an element, a parked waiter or a marker. */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class BufferSegment extends LinkedSegment {
    public final AtomicReferenceArray<Object> cells = new AtomicReferenceArray<>(ChannelMarkers.SEGMENT_SIZE);

    public BufferSegment(long segmentId, BufferSegment prev) {
        super(segmentId, prev);
    }

    @Override
    public void onCancellation(int index) {
        cells.set(index, ChannelMarkers.CANCELLED);
    }
}
