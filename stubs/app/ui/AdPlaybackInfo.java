/* Stand-in for media3's AdPlaybackState (media3-common); the copies only use the state without ads. */
package app.ui;

public final class AdPlaybackInfo {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();

    private AdPlaybackInfo() {
    }
}
