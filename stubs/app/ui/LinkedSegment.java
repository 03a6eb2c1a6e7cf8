/* Stand-in for kotlinx.coroutines.internal.Segment: a segment of a linked list of cells, with its id and neighbours. */
package app.ui;

public abstract class LinkedSegment {
    public final long segmentId;
    public volatile LinkedSegment prev;
    public volatile LinkedSegment next;

    public LinkedSegment(long segmentId, LinkedSegment prev) {
        this.segmentId = segmentId;
        this.prev = prev;
    }

    public final void detachPrevious() {
        prev = null;
    }

    public abstract void onCancellation(int index);
}
