/* Stand-in for media3's ExoPlayerImpl.ComponentListener (media3-exoplayer): the player's own listener, through which the audio focus copy reaches it. */
package app.ui;

public final class PlayerCallbacks {
    public final PlayerOwner owner;

    public PlayerCallbacks(PlayerOwner owner) {
        this.owner = owner;
    }
}
