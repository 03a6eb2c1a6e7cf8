/*
 * Captures the arguments of one playback request so it can run later; run passes them to the
 * controller's playGroup and returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class PlaybackTask extends LambdaBase implements DeferredCall {
    public final PlaybackController player;
    public final ContextKey group;
    public final Track track;
    public final long positionMs;
    public final PlaybackCallback callback;
    public final boolean playWhenReady;
    public final boolean isLive;

    public PlaybackTask(PlaybackController player, ContextKey contextKey, Track track, long j, PlaybackCallback playbackCallback, boolean z, boolean z2) {
        super(0);
        this.player = player;
        this.group = contextKey;
        this.track = track;
        this.positionMs = j;
        this.callback = playbackCallback;
        this.playWhenReady = z;
        this.isLive = z2;
    }

    @Override
    public final Object run() {
        // The group item is looked up by the track's index when run executes, not at construction,
        // so it reflects the group as it is at that time.
        ContextKey item = RectUtils.getItem(this.group, this.track.getIndex());
        this.player.playGroup(item, this.track, this.positionMs, this.callback, this.playWhenReady, this.isLive);
        return Unit.INSTANCE;
    }
}
