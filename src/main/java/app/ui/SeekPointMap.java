/*
 * Maps between playback time and a position value by linear interpolation over two parallel
 * reference arrays, values and timesUs. The timesUs entries are treated as milliseconds and
 * converted to microseconds on the way out. getSeekPoints clamps a requested time to the duration,
 * interpolates from times to values and returns one point as both seek candidates. getTimeUs runs
 * the same interpolation from values to times. The arrays are stored as given, so they must have
 * equal length, be non-empty and be ascending for the floor search.
 */
package app.ui;

import android.util.Pair;

public final class SeekPointMap implements SeekIndex {
    public final long durationUs;
    public final long[] timesUs;
    public final long[] values;

    @Override
    public final boolean isSeekable() {
        return true;
    }

    public SeekPointMap(long durationUs, long[] values, long[] timesUs) {
        this.values = values;
        this.timesUs = timesUs;
        // an unset duration is taken from the last reference time
        this.durationUs = durationUs == -9223372036854775807L ? MediaUtil.msToUs(timesUs[timesUs.length - 1]) : durationUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final long getTimeUs(long position) {
        return MediaUtil.msToUs((Long) interpolate(position, this.values, this.timesUs).second);
    }

    @Override
    public final long getMinPosition() {
        return -1L;
    }

    @Override
    public final int getMaxSize() {
        return -2147483647;
    }

    @Override
    public final PlaybackResult getSeekPoints(long timeUs) {
        // Example: timeUs 2500000 is clamped to the range 0 to durationUs, turned into 2500 ms and
        // looked up in timesUs.
        Pair interpolated = interpolate(MediaUtil.usToMs(MediaUtil.constrainValue(timeUs, 0L, this.durationUs)), this.timesUs, this.values);
        long seekTimeUs = MediaUtil.msToUs((Long) interpolated.first);
        long seekPosition = (Long) interpolated.second;
        TimedPosition timedPosition;
        return new PlaybackResult(timedPosition = new TimedPosition(seekTimeUs, seekPosition), timedPosition);
    }

    // Linear interpolation between the two reference points surrounding the given value
    public static Pair interpolate(long value, long[] fromPoints, long[] toPoints) {
        // Example: fromPoints {0, 1000, 2000}, toPoints {0, 500, 1500} and value 1500 give index 1
        // and offset (1500-1000)/1000*(1500-500) = 500, so the pair is (1500, 1000).
        int index = MediaUtil.binarySearchFloor(fromPoints, value, true);
        long fromStart = fromPoints[index];
        long toStart = toPoints[index];
        int next = index + 1;
        // At or past the last point there is no next segment, so the last reference pair is
        // returned instead of the input value.
        if (next == fromPoints.length) {
            return Pair.create(Long.valueOf(fromStart), Long.valueOf(toStart));
        }
        long fromEnd = fromPoints[next];
        long toEnd = toPoints[next];
        long offset = 0;
        // Equal neighbours would divide by zero, so the offset stays 0 for them.
        if (fromEnd != fromStart) {
            offset = (long) ((((double) value) - fromStart) / (fromEnd - fromStart) * (toEnd - toStart));
        }
        return Pair.create(Long.valueOf(value), Long.valueOf(toStart + offset));
    }
}
