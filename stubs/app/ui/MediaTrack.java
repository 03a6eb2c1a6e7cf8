/* Stand-in for media3's Track (media3-container) as the MP4 track copy reads it: the track's format. */
package app.ui;

public final class MediaTrack {
    public final TrackFormat mediaFormat;

    public MediaTrack(TrackFormat mediaFormat) {
        this.mediaFormat = mediaFormat;
    }
}
