/* Stand-in for media3's LoadEventInfo (media3-exoplayer): a load's id and the URI it read. */
package app.ui;

import android.net.Uri;

public final class LoadEventInfo {
    public final long loadTaskId;
    public final Uri uri;

    public LoadEventInfo(long loadTaskId, Uri uri) {
        this.loadTaskId = loadTaskId;
        this.uri = uri;
    }
}
