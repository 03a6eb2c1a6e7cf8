/* Stand-in for media3's Format (media3-common): what the media copies read of a track's format. */
package app.ui;

public class TrackFormat {
    public final String sampleMimeType;

    public TrackFormat(String sampleMimeType) {
        this.sampleMimeType = sampleMimeType;
    }
}
