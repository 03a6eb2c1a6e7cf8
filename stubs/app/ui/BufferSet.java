/* Stand-in for the pair of ring buffers a library copy's Pipeline holds. */
package app.ui;

public final class BufferSet {
    public RingBuffer first;
    public RingBuffer second;
}
