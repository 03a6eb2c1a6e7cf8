/* Stand-in for media3's CeaDecoder output buffer owner: a released output is cleared and goes back to its decoder's free outputs. */
package app.ui;

public final class BufferReleaser {
    public final int kind;
    public final FrameQueue owner;

    public BufferReleaser(int kind, FrameQueue owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @SuppressWarnings("unchecked")
    public void release(QueuedOutputBuffer buffer) {
        buffer.flags = 0;
        buffer.timeUs = 0;
        buffer.offsetUs = 0;
        buffer.cues = null;
        owner.availableOutputs.add(buffer);
    }
}
