package app.ui;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

/**
 * Lifecycle observer for the player. Event ordinal 2 on a player in STATE_IDLE (1) resets the
 * playback flags and schedules a reload; ordinal 4 stops a player that is not idle.
 */
public final class Tracker implements ObserverList {
	public final Controller config;
	public final ExoPlayer player;
	public final Ref wasPlayingFlag;
	public final Ref resetFlag;
	public final Controller autoplayFlag;
	public final LongRef startTimeHolder;
	public final Controller ignoreFlag;
	public final Controller pausedFlag;
	public final Handler handler;
	public final ValueSetter playingState;
	public final LongRef positionHolder;
	public final ValueSetter retryState;
	public final XtreamClient scheduler;
	public final List tracks;
	public final String sourceId;

	public Tracker(Controller controller, ExoPlayer exoPlayer, Ref intRef2, Ref intRef, Controller controller2, LongRef longRef, Controller controller3, Controller controller4, Handler handler, ValueSetter playingState, LongRef longRef2, ValueSetter retryState, XtreamClient xtreamClient, List list, String str) {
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
	public final void onPlayerEvent(LifecycleHost lifecycle, Event event) {
		// Every event is ignored while config.enabled is false.
		if (this.config.enabled) {
			int ordinal = event.ordinal();
			ExoPlayer player = this.player;
			if (ordinal != 2) {
				if (ordinal == 4 && !PlayerUtils.isIdle(player)) {
					((PlayerOwner) player).stop();
					return;
				}
				return;
			}
			PlayerOwner playerOwner = (PlayerOwner) player;
			ExoPlayer player2 = playerOwner;
			if (playerOwner.getPlaybackState() == 1) {
				this.wasPlayingFlag.value = 0;
				ValueSetter playing = this.playingState;
				boolean booleanValue = (Boolean) playing.getValue();
				Ref resetFlag = this.resetFlag;
				// The reset flag is cleared only if playback was marked playing before it is set
				// to false below.
				if (booleanValue) {
					resetFlag.value = 0;
				}
				Controller autoplayFlag = this.autoplayFlag;
				// Autoplay is passed on only when it is enabled and playback was not marked
				// playing. It has to be read before playing is set to false.
				boolean z = autoplayFlag.enabled && !(Boolean) playing.getValue();
				long elapsedRealtime = SystemClock.elapsedRealtime();
				this.startTimeHolder.value = elapsedRealtime;
				this.ignoreFlag.enabled = false;
				this.pausedFlag.enabled = false;
				playing.setValue(Boolean.FALSE);
				Handler handler = this.handler;
				// Removes every pending callback and message on this handler, so repeated events
				// leave only the newest reload queued.
				handler.removeCallbacksAndMessages(null);
				LongRef positionHolder = this.positionHolder;
				List tracks = this.tracks;
				String sourceId = this.sourceId;
				ValueSetter retryState = this.retryState;
				boolean z1 = z;
				XtreamClient scheduler = this.scheduler;

				s_postReload(handler, player2, sourceId, tracks, playing, retryState, autoplayFlag, resetFlag, positionHolder, scheduler, z1);
			}
		}
	}

	/**
	 * Runs the reload 500 ms later on the handler's thread, using the values captured at the time
	 * of the event.
	 */
	private static void s_postReload(Handler handler, ExoPlayer player2, String sourceId, List tracks, ValueSetter playing, ValueSetter retryState, Controller autoplayFlag, Ref resetFlag, LongRef positionHolder, XtreamClient scheduler, boolean z1) {
		handler.postDelayed(() -> {
			StringLoader.load(player2, sourceId, tracks, playing, retryState, autoplayFlag, resetFlag, positionHolder, scheduler, z1);
		}, 500L);
	}
}
