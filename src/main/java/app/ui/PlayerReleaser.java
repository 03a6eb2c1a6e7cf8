/*
 * Detaches the playback wiring when released: it sets the shared flag, clears the handler's queue,
 * removes the player listener and drops the lifecycle observer.
 */
package app.ui;

import android.os.Handler;

import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Ref;

public final class PlayerReleaser implements Releasable {
    public final Handler handler;
    public final PlaybackListener listener;
    public final LifecycleOwner lifecycle;
    public final ExoPlayer player;
    public final Ref.BooleanRef state;
    public final Tracker tracker;

    public PlayerReleaser(Ref.BooleanRef controller, Handler handler, ExoPlayer exoPlayer, PlaybackListener listener, LifecycleOwner lifecycle, Tracker tracker) {
        this.state = controller;
        this.handler = handler;
        this.player = exoPlayer;
        this.listener = listener;
        this.lifecycle = lifecycle;
        this.tracker = tracker;
    }

    @Override
    public final void release() {
        // The BooleanRef is passed in from outside, so whoever holds it sees the release through
        // this flag.
        this.state.element = true;
        // A null token removes every pending callback and message on this handler.
        this.handler.removeCallbacksAndMessages(null);
        PlaybackListener listener2 = this.listener;
        ((PlayerOwner) this.player).removeListener(listener2);
        this.lifecycle.getLifecycle().removeObserver(this.tracker);
    }
}
