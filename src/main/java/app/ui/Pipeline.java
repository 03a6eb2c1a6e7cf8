/*
 * Keeps the callback, which must be a LambdaBase, plus a BufferSet holding two new RingBuffers
 * each built with 6; listener starts null.
 */
package app.ui;

public final class Pipeline {
    public SnapshotLog listener;
    public final LambdaBase owner;
    public final BufferSet buffer;

    public Pipeline(Callback callback) {
        this.owner = (LambdaBase) callback;
        BufferSet bufferSet = new BufferSet();
        int capacity = Settings.capacity;
        bufferSet.first = new RingBuffer(6);
        bufferSet.second = new RingBuffer(6);
        this.buffer = bufferSet;
    }
}
