/*
 * Mutable pair of end and start times; the no-argument constructor sets both to Long.MIN_VALUE +
 * 1.
 */
package app.ui;

public final class TimeRange {
    public long endTimeMs;
    public long startTimeMs;

    public TimeRange() {
        endTimeMs = -9223372036854775807L;
        startTimeMs = -9223372036854775807L;
    }

    public TimeRange(int i, long endTimeMs, long startTimeMs) {
        this.endTimeMs = endTimeMs;
        this.startTimeMs = startTimeMs;
    }
}
