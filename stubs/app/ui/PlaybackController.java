/* Stand-in for the player that PlaybackTask asks to play one track of a group; the player is not rebuilt: it keeps the last request. */
package app.ui;

public class PlaybackController {
    public ContextKey group;
    public Track track;
    public long positionMs;
    public PlaybackCallback callback;
    public boolean playWhenReady;
    public boolean isLive;

    public void playGroup(ContextKey group, Track track, long positionMs, PlaybackCallback callback, boolean playWhenReady, boolean isLive) {
        this.group = group;
        this.track = track;
        this.positionMs = positionMs;
        this.callback = callback;
        this.playWhenReady = playWhenReady;
        this.isLive = isLive;
    }
}
