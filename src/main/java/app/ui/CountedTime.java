/*
 * Immutable pair of a long timestamp and an int count, both set once in the constructor.
 */
package app.ui;

public final class CountedTime {
    public final long timestamp;
    public final int count;

    public CountedTime(long j, int i) {
        this.timestamp = j;
        this.count = i;
    }
}
