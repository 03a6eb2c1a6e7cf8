/* Stand-in for media3's CeaDecoder.CeaInputBuffer: an input buffer with its queue order. */
package app.ui;

public final class QueuedInputBuffer extends CueInputBuffer {
    public final int bufferReplacementMode;
    public long sequence;

    public QueuedInputBuffer(int bufferReplacementMode) {
        this.bufferReplacementMode = bufferReplacementMode;
    }
}
