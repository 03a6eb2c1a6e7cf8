/*
 * Stand-in for media3's MediaItem.SubtitleConfiguration (no registry serves media3): a side-loaded
 * subtitle file that goes with a media item.
 */
package app.ui;

import android.net.Uri;

public class MediaConfig {
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final String label;
    public final int selectionFlags;

    public MediaConfig(SubtitleConfigBuilder builder) {
        this.uri = builder.uri;
        this.mimeType = builder.mimeType;
        this.language = builder.language;
        this.label = builder.label;
        this.selectionFlags = builder.selectionFlags;
    }
}
