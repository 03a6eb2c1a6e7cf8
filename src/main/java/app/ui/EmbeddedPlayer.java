package app.ui;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Ref;

import java.util.List;

/**
 * The player embedded in a screen (not PlayerActivity), as its lifecycle observer (Tracker) drives
 * it: after the screen comes back with the player stopped, the stream is loaded again.
 */
public final class EmbeddedPlayer {
    private EmbeddedPlayer() {
    }

    /**
     * Reloads the stopped player's stream at the kept position (none for a live stream, 0), and
     * plays it when autoplay is passed; the playing state follows.
     */
    public static void load(ExoPlayer player, String sourceId, List tracks, ValueSetter playing, ValueSetter retryState, Ref.BooleanRef autoplayFlag, Ref.IntRef resetFlag, Ref.LongRef positionHolder, XtreamClient client, boolean autoplay) {
        PlayerOwner owner = (PlayerOwner) player;
        if (owner.getPlaybackState() != PlayerOwner.STATE_IDLE) return;
        if (positionHolder.element > 0L) owner.seekTo(positionHolder.element);
        owner.setPlayWhenReady(autoplay);
        owner.prepare();
        playing.setValue(autoplay);
    }
}
