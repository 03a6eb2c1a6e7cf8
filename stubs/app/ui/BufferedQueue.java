/*
 * Stand-in for kotlinx.coroutines.channels' BufferedChannel, the receiving side that the library
 * copies' channel iterator drives: counters of senders (with the close status in the top bits)
 * and receivers, the receivers' current segment, and the cell update that takes an element, parks
 * a waiter, or fails a cell that no element will reach.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;

public class BufferedQueue {
    public static final long SENDERS_MASK = (1L << 60) - 1;
    public static final AtomicLongFieldUpdater<BufferedQueue> SENDERS_AND_CLOSE_STATUS =
            AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "sendersAndCloseStatus");
    public static final AtomicLongFieldUpdater<BufferedQueue> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(BufferedQueue.class, "receivers");
    public static final AtomicReferenceFieldUpdater<BufferedQueue, BufferSegment> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(BufferedQueue.class, BufferSegment.class, "receiveSegment");

    public volatile long sendersAndCloseStatus;
    public volatile long receivers;
    public volatile BufferSegment receiveSegment = new BufferSegment(0, null);
    public volatile Throwable closeCause;
    public final long capacity;

    public BufferedQueue(long capacity) {
        this.capacity = capacity;
    }

    /* Closed for receiving once closed and every sent element has been received. */
    public boolean isClosed(long sendersAndCloseStatus, boolean forReceive) {
        if ((sendersAndCloseStatus >>> 60) == 0) {
            return false;
        }
        return !forReceive || RECEIVERS.get(this) >= (sendersAndCloseStatus & SENDERS_MASK);
    }

    public Throwable getCloseCause() {
        return closeCause;
    }

    public Throwable getReceiveException() {
        Throwable cause = closeCause;
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    public long getBufferEnd() {
        // Fixed at the capacity; in kotlinx.coroutines the buffer end moves forward as receivers
        // take elements.
        return capacity;
    }

    /**
     * Never null here because missing segments are always created, whereas kotlinx.coroutines
     * gives null once the channel is closed and skips removed segments.
     */
    public BufferSegment findSegmentReceive(long id, BufferSegment start) {
        BufferSegment segment = start;
        while (segment.segmentId < id) {
            LinkedSegment next = segment.next;
            if (next == null) {
                BufferSegment created = new BufferSegment(segment.segmentId + 1, segment);
                segment.next = created;
                next = created;
            }
            segment = (BufferSegment) next;
        }
        BufferSegment current = RECEIVE_SEGMENT.get(this);
        if (current.segmentId < segment.segmentId) {
            RECEIVE_SEGMENT.compareAndSet(this, current, segment);
        }
        return segment;
    }

    public Object updateCellReceive(BufferSegment segment, int cell, long index, Object waiter) {
        while (true) {
            Object state = segment.cells.get(cell);
            if (state == null) {
                long senders = SENDERS_AND_CLOSE_STATUS.get(this);
                if (index >= (senders & SENDERS_MASK) && (senders >>> 60) != 0) {
                    segment.cells.set(cell, ChannelMarkers.FAILED);
                    return ChannelMarkers.FAILED;
                }
                if (waiter == null) {
                    return ChannelMarkers.SUSPEND_NO_WAITER;
                }
                if (segment.cells.compareAndSet(cell, null, waiter)) {
                    return ChannelMarkers.SUSPEND;
                }
                continue;
            }
            if (state == ChannelMarkers.CANCELLED || state == ChannelMarkers.FAILED || state == ChannelMarkers.TAKEN) {
                return ChannelMarkers.FAILED;
            }
            // Any cell that is not a marker counts as an element; kotlinx.coroutines also resumes
            // parked senders and gives closed cells their own state.
            if (segment.cells.compareAndSet(cell, state, ChannelMarkers.TAKEN)) {
                return state;
            }
        }
    }
}
