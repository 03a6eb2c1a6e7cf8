/*
 * Stand-in for okio's Segment (app.ui's Segment is another class): a is the data (8192 bytes),
 * b the read position, c the write limit; segments link into a circular list, and a() pops this
 * one, giving the next (null when it was alone).
 */
package app.ui;

public final class OkioSegment {
    public static final int SIZE = 8192;
    public final byte[] a = new byte[SIZE];
    public int b;
    public int c;
    public OkioSegment next;
    public OkioSegment prev;

    public OkioSegment a() {
        OkioSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }

    public OkioSegment push(OkioSegment segment) {
        segment.prev = this;
        segment.next = next;
        next.prev = segment;
        next = segment;
        return segment;
    }
}
