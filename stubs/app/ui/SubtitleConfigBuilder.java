/* Stand-in for media3's MediaItem.SubtitleConfiguration.Builder (no registry serves media3). */
package app.ui;

import android.net.Uri;

public final class SubtitleConfigBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public String label;
    public int selectionFlags;
}
