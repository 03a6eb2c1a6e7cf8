/*
 * Stand-in: the library copies' short name for okio's Segment: a is the data (8192 bytes), b the
 * read position, c the write limit; segments link into a circular list, and a() pops this one,
 * giving the next (null when it was alone).
 */
package app.ui;

public final class w80 {
    public static final int SIZE = 8192;
    public final byte[] a = new byte[SIZE];
    public int b;
    public int c;
    public w80 next;
    public w80 prev;

    public w80 a() {
        w80 result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public w80 push(w80 segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
