/* Stand-in for media3's CeaDecoder.CeaOutputBuffer: decoded cues with their time and flags; release hands it back to its decoder. */
package app.ui;

public final class QueuedOutputBuffer {
    public BufferReleaser releaser;
    public long timeUs;
    public long offsetUs;
    public int flags;
    public DecodedCues cues;

    public void addFlag(int flag) {
        flags |= flag;
    }

    public void release() {
        releaser.release(this);
    }
}
