/*
 * Pulls elements one at a time from a BufferedQueue. hasNext claims the next receive index from
 * the queue's shared receivers counter, finds the matching segment and cell, and tries to take an
 * element from it. If no element is ready, it suspends through a SuspendedCall and passes itself
 * as the waiter to updateCellReceive. The value it gets is kept in nextValue until next() returns
 * it and resets the field, so callers must alternate hasNext and next. A closed queue leaves the
 * closed marker in nextValue, which makes next() throw the channel's receive exception.
 */
package app.ui;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements ChannelWaiter {
    /**
     * Non-null only while hasNext is suspended waiting for an element; it is cleared once a value
     * or the close result has been delivered.
     */
    public SuspendedCall receiveContinuation;
    public final BufferedQueue channel;
    /**
     * Holds a received element, NO_RECEIVE_RESULT when nothing has been fetched since the last
     * next(), or CHANNEL_CLOSED.
     */
    public Object nextValue;

    public ChannelIteratorImpl(BufferedQueue channel) {
        this.channel = channel;
        // Starting at the no-result marker makes a next() call before any hasNext() throw.
        this.nextValue = ChannelMarkers.NO_RECEIVE_RESULT;
    }

    @Override
    public final void cancelHandler(LinkedSegment segment, int n) {
        // Forwards cancellation for the given segment and cell to the pending suspended call; when
        // no receive is suspended, nothing happens.
        SuspendedCall continuation = this.receiveContinuation;
        if (continuation != null) {
            continuation.cancelHandler(segment, n);
        }
    }

    public final Object hasNext(ContinuationRef continuation) {
        // If an element is already buffered, for example when hasNext is called twice without
        // next, the method returns true without touching the queue.
        Object result = this.nextValue;
        MarkerToken noResult = ChannelMarkers.NO_RECEIVE_RESULT;
        boolean hasValue = true;
        // A stored closed marker is not reported as-is: the close status is checked again before
        // the method answers.
        if (result == noResult || result == ChannelMarkers.CHANNEL_CLOSED) {
            AtomicReferenceFieldUpdater segmentUpdater = BufferedQueue.RECEIVE_SEGMENT;
            BufferedQueue queue = this.channel;
            BufferSegment segment = (BufferSegment) segmentUpdater.get(queue);
            while (true) {
                // Close is checked before each index is claimed; a close cause is rethrown, and
                // without one hasNext answers false.
                if (queue.isClosed(BufferedQueue.SENDERS_AND_CLOSE_STATUS.get(queue), true)) {
                    this.nextValue = ChannelMarkers.CHANNEL_CLOSED;
                    Throwable cause = queue.getCloseCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    hasValue = false;
                    break;
                }
                // Each receive attempt takes a distinct index. For example, with a segment size of
                // 32, index 70 maps to segment 2, cell 6.
                long index = BufferedQueue.RECEIVERS.getAndIncrement(queue);
                long segmentSize = ChannelMarkers.SEGMENT_SIZE;
                long segmentId = index / segmentSize;
                int cell = (int) (index % segmentSize);
                BufferSegment target;
                if (segment.segmentId != segmentId) {
                    // A null result abandons this index, and the loop claims a fresh one.
                    target = queue.findSegmentReceive(segmentId, segment);
                    if (target == null) {
                        continue;
                    }
                } else {
                    target = segment;
                }
                // A null waiter means the call cannot register a suspension, so a SUSPEND result
                // here is treated as impossible.
                Object cellResult = queue.updateCellReceive(target, cell, index, null);
                MarkerToken suspend = ChannelMarkers.SUSPEND;
                if (cellResult == suspend) {
                    throw new IllegalStateException("unreachable");
                }
                MarkerToken failed = ChannelMarkers.FAILED;
                // The cell could not be used. Below the buffer end, the previous segment link is
                // dropped. The loop then retries from the segment it just reached.
                if (cellResult == failed) {
                    if (index < queue.getBufferEnd()) {
                        target.detachPrevious();
                    }
                    segment = target;
                    continue;
                }
                if (cellResult == ChannelMarkers.SUSPEND_NO_WAITER) {
                    // No element yet: suspend, registering this iterator as the waiter.
                    BufferedQueue waitQueue = this.channel;
                    // The call wraps the intercepted continuation; its result is what this
                    // suspending path returns.
                    SuspendedCall call = PathFactory.obtainSuspendedCall(CoreSupport.intercepted(continuation));
                    resumed:
                    {
                        try {
                            // The call is stored before the retry that registers this iterator as
                            // waiter, so cancelHandler can reach it as soon as registration
                            // succeeds.
                            this.receiveContinuation = call;
                            Object retried = waitQueue.updateCellReceive(target, cell, index, this);
                            // SUSPEND means the waiter is registered in the cell. The cell's
                            // cancellation handling is attached to the call, and the element
                            // arrives later.
                            if (retried == suspend) {
                                cancelHandler(target, cell);
                            } else {
                                Boolean found;
                                if (retried == failed) {
                                    if (index < waitQueue.getBufferEnd()) {
                                        target.detachPrevious();
                                    }
                                    // After a failed registration, claiming restarts from the
                                    // current receive segment. From now on, every attempt passes
                                    // this iterator as the waiter.
                                    BufferSegment current = (BufferSegment) BufferedQueue.RECEIVE_SEGMENT.get(waitQueue);
                                    while (true) {
                                        // The queue closed while this receive was waiting: the
                                        // waiter is cleared, the closed marker is stored, and the
                                        // call is resumed with false, or with a failure wrapping
                                        // the close cause.
                                        if (waitQueue.isClosed(BufferedQueue.SENDERS_AND_CLOSE_STATUS.get(waitQueue), true)) {
                                            SuspendedCall pending = this.receiveContinuation;
                                            Objects.requireNonNull(pending);
                                            this.receiveContinuation = null;
                                            this.nextValue = ChannelMarkers.CHANNEL_CLOSED;
                                            Throwable cause = queue.getCloseCause();
                                            if (cause == null) {
                                                pending.resumeWith(Boolean.FALSE);
                                                break resumed;
                                            }
                                            pending.resumeWith(FailureFactory.createFailure(cause));
                                            break resumed;
                                        }
                                        long nextIndex = BufferedQueue.RECEIVERS.getAndIncrement(waitQueue);
                                        long size = ChannelMarkers.SEGMENT_SIZE;
                                        long nextSegmentId = nextIndex / size;
                                        int nextCell = (int) (nextIndex % size);
                                        if (current.segmentId != nextSegmentId) {
                                            BufferSegment nextSegment = waitQueue.findSegmentReceive(nextSegmentId, current);
                                            if (nextSegment == null) {
                                                continue;
                                            }
                                            current = nextSegment;
                                        }
                                        Object nextResult = waitQueue.updateCellReceive(current, nextCell, nextIndex, this);
                                        // The waiter was registered in the new cell, so the call
                                        // stays pending and the loop exits without resuming it.
                                        if (nextResult == ChannelMarkers.SUSPEND) {
                                            cancelHandler(current, nextCell);
                                            break resumed;
                                        }
                                        if (nextResult == ChannelMarkers.FAILED) {
                                            if (nextIndex < waitQueue.getBufferEnd()) {
                                                current.detachPrevious();
                                            }
                                            continue;
                                        }
                                        // With a waiter supplied, the no-waiter suspend result
                                        // cannot be returned.
                                        if (nextResult == ChannelMarkers.SUSPEND_NO_WAITER) {
                                            throw new IllegalStateException("unexpected");
                                        }
                                        // An element was taken directly: it is stored for next(),
                                        // the continuation is cleared, and the call is resumed
                                        // with true below.
                                        current.detachPrevious();
                                        this.nextValue = nextResult;
                                        this.receiveContinuation = null;
                                        found = Boolean.TRUE;
                                        break;
                                    }
                                } else {
                                    target.detachPrevious();
                                    this.nextValue = retried;
                                    this.receiveContinuation = null;
                                    found = Boolean.TRUE;
                                }
                                // Reached only when an element was obtained, so the call is
                                // resumed with true before its result is read.
                                call.resume(found, null);
                            }
                        } catch (Throwable e) {
                            // The claim on the call is released before the exception propagates.
                            call.releaseClaim();
                            throw e;
                        }
                    }
                    // Returns whatever the call reports: the value it was already resumed with, or
                    // its pending state when it is still waiting.
                    return call.getResult();
                }
                // Fast path without suspension: the element is stored and hasValue stays true.
                target.detachPrevious();
                this.nextValue = cellResult;
                break;
            }
        }
        return hasValue;
    }

    /**
     * Hands out the value fetched by hasNext and resets the field, so each element is returned
     * once. Without a prior hasNext it throws IllegalStateException. When the queue was closed, it
     * throws the channel's receive exception.
     */
    public final Object next() {
        Object object = this.nextValue;
        MarkerToken noResult = ChannelMarkers.NO_RECEIVE_RESULT;
        if (object == noResult) {
            throw new IllegalStateException("`hasNext()` has not been invoked");
        }
        this.nextValue = noResult;
        if (object == ChannelMarkers.CHANNEL_CLOSED) {
            Throwable e = this.channel.getReceiveException();
            throw sneakyThrow(e);
        }
        return object;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
