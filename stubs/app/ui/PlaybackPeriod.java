/* Stand-in for media3's Timeline.Period (media3-common): one period of a timeline, its window and duration. */
package app.ui;

/**
 * One timeline period; set overwrites all seven fields and returns this same object.
 */
public final class PlaybackPeriod {
    public Object id;
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdPlaybackInfo adPlaybackState;
    public boolean isPlaceholder;

    public PlaybackPeriod set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackInfo adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
        return this;
    }
}
