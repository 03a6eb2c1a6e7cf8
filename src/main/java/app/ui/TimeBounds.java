/*
 * Immutable pair of start and end times in microseconds. UNSET uses one sentinel value for both
 * ends.
 */
package app.ui;

public final class TimeBounds {
    public static final TimeBounds UNSET = new TimeBounds(-9223372036854775807L, -9223372036854775807L);

    public final long endTimeUs;
    public final long startTimeUs;

    public TimeBounds(long startTimeUs, long endTimeUs) {
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
    }
}
