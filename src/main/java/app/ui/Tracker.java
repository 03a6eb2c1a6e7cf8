/*
 * Lifecycle observer that stops a player when the screen stops and, on resume, reloads it from
 * scratch if it was left idle. It acts only while config holds true. All flags live in Ref objects
 * and state setters passed in. Writes made here are therefore seen by every holder of the same
 * objects, including the reload it posts.
 */
package app.ui;

import android.os.Handler;
import android.os.SystemClock;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Ref;

import java.util.List;

public final class Tracker implements LifecycleEventObserver {
	public final Ref.BooleanRef config;
	public final ExoPlayer player;
	public final Ref.IntRef wasPlayingFlag;
	public final Ref.IntRef resetFlag;
	public final Ref.BooleanRef autoplayFlag;
	public final Ref.LongRef startTimeHolder;
	public final Ref.BooleanRef ignoreFlag;
	public final Ref.BooleanRef pausedFlag;
	public final Handler handler;
	public final ValueSetter playingState;
	public final Ref.LongRef positionHolder;
	public final ValueSetter retryState;
	public final XtreamClient scheduler;
	public final List tracks;
	public final String sourceId;

	public Tracker(Ref.BooleanRef controller, ExoPlayer exoPlayer, Ref.IntRef intRef2, Ref.IntRef intRef, Ref.BooleanRef controller2, Ref.LongRef longRef, Ref.BooleanRef controller3, Ref.BooleanRef controller4, Handler handler, ValueSetter playingState, Ref.LongRef longRef2, ValueSetter retryState, XtreamClient xtreamClient, List list, String str) {
		this.config = controller;
		this.player = exoPlayer;
		this.wasPlayingFlag = intRef2;
		this.resetFlag = intRef;
		this.autoplayFlag = controller2;
		this.startTimeHolder = longRef;
		this.ignoreFlag = controller3;
		this.pausedFlag = controller4;
		this.handler = handler;
		this.playingState = playingState;
		this.positionHolder = longRef2;
		this.retryState = retryState;
		this.scheduler = xtreamClient;
		this.tracks = list;
		this.sourceId = str;
	}

	@Override
	public final void onStateChanged(LifecycleOwner lifecycle, Lifecycle.Event event) {
		if (this.config.element) {
			int ordinal = event.ordinal();
			ExoPlayer player = this.player;
			// Ordinals follow Lifecycle.Event: 2 is ON_RESUME and 4 is ON_STOP, and all other
			// events are ignored. On stop, the player is stopped unless it is already in playback
			// state 1, which is idle.
			if (ordinal != 2) {
				if (ordinal == 4 && ((PlayerOwner) player).getPlaybackState() != 1) {
					((PlayerOwner) player).stop();
					return;
				}
				return;
			}
			PlayerOwner playerOwner = (PlayerOwner) player;
			ExoPlayer player2 = playerOwner;
			// Only an idle player, such as one stopped by an earlier ON_STOP, is reloaded on
			// resume; a player in any other state is left untouched.
			if (playerOwner.getPlaybackState() == 1) {
				this.wasPlayingFlag.element = 0;
				ValueSetter playing = this.playingState;
				boolean booleanValue = (Boolean) playing.getValue();
				Ref.IntRef resetFlag = this.resetFlag;
				// resetFlag is cleared only when playback was marked as playing before the resume.
				if (booleanValue) {
					resetFlag.element = 0;
				}
				Ref.BooleanRef autoplayFlag = this.autoplayFlag;
				// Autoplay is decided before playing is set to false below; if it were read
				// afterwards, it would see false and autoplay whenever the flag is set.
				boolean z = autoplayFlag.element && !(Boolean) playing.getValue();
				long elapsedRealtime = SystemClock.elapsedRealtime();
				this.startTimeHolder.element = elapsedRealtime;
				this.ignoreFlag.element = false;
				this.pausedFlag.element = false;
				playing.setValue(Boolean.FALSE);
				Handler handler = this.handler;
				// Clears every pending callback and message on this handler, so an earlier queued
				// reload cannot run alongside the new one.
				handler.removeCallbacksAndMessages(null);
				Ref.LongRef positionHolder = this.positionHolder;
				List tracks = this.tracks;
				String sourceId = this.sourceId;
				ValueSetter retryState = this.retryState;
				boolean z1 = z;
				XtreamClient scheduler = this.scheduler;

				s_postReload(handler, player2, sourceId, tracks, playing, retryState, autoplayFlag, resetFlag, positionHolder, scheduler, z1);
			}
		}
	}

	private static void s_postReload(Handler handler, ExoPlayer player2, String sourceId, List tracks, ValueSetter playing, ValueSetter retryState, Ref.BooleanRef autoplayFlag, Ref.IntRef resetFlag, Ref.LongRef positionHolder, XtreamClient scheduler, boolean z1) {
		// The reload runs on the handler's thread 500 ms later with the values captured here,
		// including the autoplay decision made before the reset.
		handler.postDelayed(() -> {
			EmbeddedPlayer.load(player2, sourceId, tracks, playing, retryState, autoplayFlag, resetFlag, positionHolder, scheduler, z1);
		}, 500L);
	}
}
