/*
 * Base for cue decoders that recycle a fixed pool of ten input buffers and two output buffers. A
 * caller takes one input with dequeueInputBuffer, fills it, and hands it back with
 * releaseInputBuffer, which either drops it for being before the start time or queues it with a
 * sequence number. dequeueOutputBuffer decodes queued inputs that setPositionUs has reached,
 * through the subclass hooks. flush returns every queued or held input to the pool.
 */
package app.ui;

import java.util.ArrayDeque;

public abstract class FrameQueue implements CueDecoder {
    /**
     * The one input handed out and not yet released. dequeueInputBuffer requires it to be null.
     */
    public QueuedInputBuffer currentInput;
    public final ArrayDeque availableInputs;
    public final ArrayDeque availableOutputs;
    public final ArrayDeque pendingBuffers;
    public long startTimeUs;
    public long lastPositionUs;
    public long nextSequence;

    public FrameQueue() {
        availableInputs = new ArrayDeque<>();
        for (int i = 0; i < 10; i++) {
            availableInputs.add(new QueuedInputBuffer(1));
        }
        availableOutputs = new ArrayDeque<>();
        for (int i = 0; i < 2; i++) {
            BufferReleaser releaser = new BufferReleaser(0, this);
            QueuedOutputBuffer output = new QueuedOutputBuffer();
            output.releaser = releaser;
            availableOutputs.add(output);
        }
        pendingBuffers = new ArrayDeque<>();
        // start time not set
        startTimeUs = -9223372036854775807L;
    }

    public abstract void decodeInputBuffer(QueuedInputBuffer buffer);

    public abstract DecodedCues createOutputInfo();

    public abstract boolean isOutputReady();

    @Override
    public void flush() {
        nextSequence = 0;
        lastPositionUs = 0;
        while (!pendingBuffers.isEmpty()) {
            QueuedInputBuffer buffer = (QueuedInputBuffer) pendingBuffers.poll();
            buffer.clear();
            availableInputs.add(buffer);
        }
        if (currentInput != null) {
            currentInput.clear();
            availableInputs.add(currentInput);
            currentInput = null;
        }
    }

    @Override
    public void release() {
    }

    @Override
    public final void setPositionUs(long positionUs) {
        lastPositionUs = positionUs;
    }

    @Override
    public final Object dequeueInputBuffer() {
        // Only one input may be outstanding at a time, so it must be released or flushed before
        // another is requested.
        Checks.checkState(currentInput == null);
        if (availableInputs.isEmpty()) {
            return null;
        }
        currentInput = (QueuedInputBuffer) availableInputs.pollFirst();
        return currentInput;
    }

    @Override
    public final void setStartTimeUs(long startTimeUs) {
        this.startTimeUs = startTimeUs;
    }

    @Override
    public final void releaseInputBuffer(CueInputBuffer inputBuffer) {
        Checks.checkArgument(inputBuffer == currentInput);
        QueuedInputBuffer inputBufferCasted = (QueuedInputBuffer) inputBuffer;
        // An input stamped Long.MIN_VALUE skips this check, and so does any input while the start
        // time is unset (the sentinel is Long.MIN_VALUE + 1). Example: with start 1000000, an
        // input at 500000 goes straight back to the pool and gets no sequence number.
        if (inputBufferCasted.timeUs != Long.MIN_VALUE
                && startTimeUs != -9223372036854775807L
                && inputBufferCasted.timeUs < startTimeUs) {
            inputBufferCasted.clear();
            availableInputs.add(inputBufferCasted);
        } else {
            inputBufferCasted.sequence = nextSequence++;
            pendingBuffers.add(inputBufferCasted);
        }
        currentInput = null;
    }

    @Override
    public QueuedOutputBuffer dequeueOutputBuffer() {
        // Returns null when both outputs are held, before touching any pending input.
        if (availableOutputs.isEmpty()) {
            return null;
        }
        while (!pendingBuffers.isEmpty()) {
            QueuedInputBuffer inputBuffer = peekEarliestPending();
            // Pending inputs are taken earliest first, so the scan stops once the earliest one is
            // still ahead of the position. Example: at position 2000000, an earliest input at
            // 2500000 stays queued and the call returns null.
            if (inputBuffer.timeUs > lastPositionUs) {
                break;
            }
            pendingBuffers.remove(inputBuffer);
            // An input carrying flag 4 is not decoded. It yields an output marked with the same
            // flag.
            if (inputBuffer.hasFlag(4)) {
                QueuedOutputBuffer output = (QueuedOutputBuffer) availableOutputs.pollFirst();
                output.addFlag(4);
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return output;
            }
            decodeInputBuffer(inputBuffer);
            if (isOutputReady()) {
                DecodedCues currentFormat = createOutputInfo();
                QueuedOutputBuffer output = (QueuedOutputBuffer) availableOutputs.pollFirst();
                output.timeUs = inputBuffer.timeUs;
                output.cues = currentFormat;
                output.offsetUs = inputBuffer.timeUs;
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
                return output;
            } else {
                // Inputs that produce no ready output are still recycled, and the loop moves on to
                // the next due input.
                inputBuffer.clear();
                availableInputs.add(inputBuffer);
            }
        }
        return null;
    }

    private QueuedInputBuffer peekEarliestPending() {
        // Iteration follows release order, so ties keep the lower sequence number.
        QueuedInputBuffer earliest = null;
        for (Object o : pendingBuffers) {
            QueuedInputBuffer b = (QueuedInputBuffer) o;
            if (earliest == null || b.timeUs < earliest.timeUs) {
                earliest = b;
            }
        }
        return earliest;
    }
}
