/*
 * Stand-in for media3's index-based seeker (no registry serves media3): a PlaybackSource that also
 * maps a stream position back to a time.
 */
package app.ui;

public interface SeekIndex extends PlaybackSource {
    long getTimeUs(long position);

    long getMinPosition();

    int getMaxSize();
}
