/* Stand-in for kotlinx.coroutines.sync's SemaphoreSegment (internal): a segment with its id, the one before it and its pointer count. */
package app.ui;

public final class PermitSegment {
    public final long id;
    public final PermitSegment prev;
    public int pointers;

    public PermitSegment(long id, PermitSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
