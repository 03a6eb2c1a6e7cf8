package app.ui;

import android.os.Handler;

import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaser implements Releasable {
    public final Handler handler;
    public final Listener listener;
    public final Lifecycle lifecycle;
    public final ExoPlayer player;
    public final Controller state;
    public final Tracker tracker;

    public PlayerReleaser(Controller controller, Handler handler, ExoPlayer exoPlayer, Listener listener, Lifecycle lifecycle, Tracker tracker) {
        this.state = controller;
        this.handler = handler;
        this.player = exoPlayer;
        this.listener = listener;
        this.lifecycle = lifecycle;
        this.tracker = tracker;
    }

    @Override
    public final void release() {
        // The controller is marked released first, then pending handler callbacks are dropped so
        // none run against a released player.
        this.state.released = true;
        this.handler.removeCallbacksAndMessages(null);
        Listener listener2 = this.listener;
        ((PlayerOwner) this.player).removeListener(listener2);
        this.lifecycle.getObserverHolder().removeObserver(this.tracker);
    }
}
