/*
 * Reports itself seekable with a fixed duration of Long.MIN_VALUE + 1. For any time, it builds one
 * TimedPosition from that time and 0 and returns it as both points.
 */
package app.ui;

public final class UnseekableSeekMap implements PlaybackSource {
	@Override
	public final boolean isSeekable() {
		return true;
	}

	@Override
	public final long getDurationUs() {
		return -9223372036854775807L;
	}

	@Override
	public final PlaybackResult getSeekPoints(long j) {
		TimedPosition timedPosition = new TimedPosition(j, 0L);
		return new PlaybackResult(timedPosition, timedPosition);
	}
}
