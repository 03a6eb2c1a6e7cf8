/*
 * Mutable record pairing an index and a millisecond timestamp with an arbitrary value.
 */
package app.ui;

public final class TimestampedEntry {
    public int index;
    public long timestampMillis;
    public Object value;
}
