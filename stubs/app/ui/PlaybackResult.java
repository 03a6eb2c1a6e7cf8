/*
 * Stand-in for media3's SeekMap.SeekPoints (no registry serves media3): the seek points at or
 * before and after a requested time; both are the same point when only one is known.
 */
package app.ui;

public final class PlaybackResult {
    public final TimedPosition first;
    public final TimedPosition second;

    public PlaybackResult(TimedPosition first, TimedPosition second) {
        this.first = first;
        this.second = second;
    }
}
