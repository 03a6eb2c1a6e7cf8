/*
 * Stand-in for media3's SeekMap (no registry serves media3): whether a stream can seek, its
 * duration in microseconds and the seek points for a time.
 */
package app.ui;

public interface PlaybackSource {
    boolean isSeekable();

    long getDurationUs();

    PlaybackResult getSeekPoints(long timeUs);
}
