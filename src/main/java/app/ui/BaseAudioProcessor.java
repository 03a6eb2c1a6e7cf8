/*
 * Keeps the shared state of an audio processor. configure records an input format and the format
 * onConfigure returns, flush copies that pair into the active formats, and reset returns all four
 * to NOT_SET. Subclasses publish output through replaceOutputBuffer, which reuses or grows one
 * direct buffer and queues it as pending output that getOutput hands over once. Ending needs both
 * a queued end of stream and taken output. onQueueEnd, onQueueReset and resetInternal let
 * subclasses react to each step.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public boolean endOfStream;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    /**
     * Both start as the shared EMPTY_BUFFER, and isEnded compares against that instance by
     * identity.
     */
    public ByteBuffer pendingOutput = outputBuffer;
    public AudioFormatSpec inputAudioFormat;
    public AudioFormatSpec outputAudioFormat;
    public AudioFormatSpec activeInputFormat;
    public AudioFormatSpec activeOutputFormat;

    public BaseAudioProcessor() {
        final AudioFormatSpec notSet = AudioFormatSpec.NOT_SET;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeOutputFormat = notSet;
    }

    public abstract AudioFormatSpec onConfigure(final AudioFormatSpec inputFormat) throws UnhandledFormatException;

    @Override
    public final AudioFormatSpec configure(final AudioFormatSpec inputFormat) throws UnhandledFormatException {
        this.inputAudioFormat = inputFormat;
        this.outputAudioFormat = this.onConfigure(inputFormat);
        return this.isActive() ? this.outputAudioFormat : AudioFormatSpec.NOT_SET;
    }

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormatSpec.NOT_SET;
    }

    @Override
    public final void queueEndOfStream() {
        this.endOfStream = true;
        this.onQueueEnd();
    }

    @Override
    public ByteBuffer getOutput() {
        final ByteBuffer pendingOutput = this.pendingOutput;
        final ByteBuffer emptyBuffer = AudioProcessor.EMPTY_BUFFER;
        // A second call before new output returns EMPTY_BUFFER, which is what lets isEnded turn
        // true after end of stream.
        this.pendingOutput = emptyBuffer;
        return pendingOutput;
    }

    @Override
    public boolean isEnded() {
        return this.endOfStream && this.pendingOutput == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void flush() {
        this.pendingOutput = AudioProcessor.EMPTY_BUFFER;
        this.endOfStream = false;
        // Formats from the latest configure take effect only here, not in configure itself.
        this.activeInputFormat = this.inputAudioFormat;
        this.activeOutputFormat = this.outputAudioFormat;
        this.onQueueReset();
    }

    public void onQueueReset() {
    }

    @Override
    public final void reset() {
        // Flushing first means subclasses see onQueueReset before resetInternal.
        this.flush();
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        final AudioFormatSpec notSet = AudioFormatSpec.NOT_SET;
        this.inputAudioFormat = notSet;
        this.outputAudioFormat = notSet;
        this.activeInputFormat = notSet;
        this.activeOutputFormat = notSet;
        this.resetInternal();
    }

    public void onQueueEnd() {
    }

    public void resetInternal() {
    }

    public final ByteBuffer replaceOutputBuffer(final int n) {
        // Example: a 4096-byte buffer asked for 8192 bytes is replaced by a new native-order
        // direct buffer; asked for 1024 it is cleared and reused with capacity 4096.
        if (this.outputBuffer.capacity() < n) {
            this.outputBuffer = ByteBuffer.allocateDirect(n).order(ByteOrder.nativeOrder());
        }
        else {
            ((Buffer) this.outputBuffer).clear();
        }
        this.pendingOutput = this.outputBuffer;
        return this.outputBuffer;
    }
}
