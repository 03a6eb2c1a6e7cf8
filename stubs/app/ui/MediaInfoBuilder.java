/* Stand-in for media3's MediaMetadata.Builder (media3-common): what metadata entries add to; the copies add nothing. */
package app.ui;

public final class MediaInfoBuilder {
}
