/*
 * Immutable record pairing an IndexKey with an int index and a long timestamp.
 */
package app.ui;

public final class TimedIndex {
    public final IndexKey key;
    public final int index;
    public final long timestamp;

    public TimedIndex(IndexKey key, int index, long timestamp) {
        this.key = key;
        this.index = index;
        this.timestamp = timestamp;
    }
}
