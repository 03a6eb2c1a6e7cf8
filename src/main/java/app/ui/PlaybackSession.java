package app.ui;

/**
 * One playback of an item as the player screen counts it: active once it plays, finished when it
 * ends, fails or the screen closes; rebuffering while active counts as a stall.
 */
public final class PlaybackSession {
    public boolean active;
    public boolean finished;
    public int stallCount;
}
