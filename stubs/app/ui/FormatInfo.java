/* Stand-in for media3's Format under the name the chunk copy uses; TrackFormat holds it. */
package app.ui;

public class FormatInfo extends TrackFormat {
    public FormatInfo(String sampleMimeType) {
        super(sampleMimeType);
    }
}
