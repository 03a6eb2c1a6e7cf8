/*
 * Passes ExoPlayer events into PlayerActivity's state; most callbacks are empty. Seeks record a
 * timestamp. Errors either become a short message for handlePlaybackFailure or, for code 1002,
 * trigger a seek to the default position and a new prepare. Playback state changes count stalls,
 * cancel the stall check, settle the live stream format and save progress once. A track selection
 * change sets a flag that the next non-empty tracks update consumes to save the audio and text
 * labels.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.os.SystemClock;
import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.tela.player.player.PlayerActivity;

import java.util.List;

public final class PlayerEventListener implements PlaybackListener {
    public final PlayerActivity activity;

    public PlayerEventListener(PlayerActivity playerActivity) {
        this.activity = playerActivity;
    }

    @Override
    public final void onPlaybackSuppressionChanged(int n, boolean b) {}

    @Override
    public final void onPlayWhenReadyChanged(int n, boolean b) {}

    @Override
    public final void onVolumeChanged(float n) {}

    @Override
    public final void onPositionDiscontinuity(int reason, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        // Reason 1 marks a seek; remember when it happened.
        if (reason == 1) {
            long n = SystemClock.elapsedRealtime();
            // The timestamp lets onPlaybackStateChanged ignore buffering that starts within 3000
            // ms of a seek.
            this.activity.lastSeekTime = n;
        }
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Errors that arrive while no item is loaded are ignored.
        if (this.activity.currentItem == null) {
            return;
        }
        if (error.errorCode != 1002) {
            String string;
            // Walks the cause chain, and the first HttpStatusException gives a message such as
            // HTTP 404. Otherwise the error code name is used without its ERROR_CODE_ prefix and
            // cut to 40 characters, for example IO_NETWORK_CONNECTION_FAILED.
            Throwable object = error;
            while (true) {
                if (object == null) {
                    string = StringsKt.take(StringsKt.removePrefix(error.getErrorCodeName(), "ERROR_CODE_"), 40);
                    break;
                }
                if (object instanceof HttpStatusException) {
                    string = "HTTP " + ((HttpStatusException) object).statusCode;
                    break;
                }
                object = object.getCause();
            }
            this.activity.handlePlaybackFailure(string);
        } else {
            // Fell behind the live window: seek back to the default position and prepare again.
            ExoPlayer player = this.activity.player;
            if (player != null) {
                PlayerOwner seekable = (PlayerOwner) player;
                seekable.seekTo(((PlayerOwner) seekable).getCurrentIndex(), -9223372036854775807L, false);
            }
            // The player field is read again before prepare.
            if ((player = this.activity.player) != null) {
                ((PlayerOwner) player).prepare();
            }
        }
    }

    @Override
    public final void onIsPlayingChanged(boolean bl) {
        if (bl) {
            // onRenderedFirstFrame also calls onPlaybackStarted, so it can run more than once for
            // one item.
            this.activity.onPlaybackStarted();
        }
    }

    @Override
    public final void onRepeatModeChanged(int n) {}

    @Override
    public final void onPlaybackStateChanged(int n) {
        // The previous state is kept before it is overwritten, because the buffering branch only
        // reacts to a change from ready (3) to buffering (2).
        int n2 = this.activity.playbackState;
        PlayerActivity playerActivity = this.activity;
        playerActivity.playbackState = n;
        if (n != 2) {
            if (n != 3) {
                if (n == 4) {
                    playerActivity.onPlaybackEnded();
                }
            } else {
                // On ready: the pending stall check is cancelled, bufferStart is reset, the first
                // progress time is recorded if still unset, and the error text is hidden.
                playerActivity.handler.removeCallbacks(playerActivity.stallCheck);
                this.activity.bufferStart = 0L;
                if (this.activity.lastProgressTime == 0L) {
                    this.activity.lastProgressTime = SystemClock.elapsedRealtime();
                }
                this.activity.errorText.setVisibility(View.GONE);
                PlayItem item = this.activity.currentItem;
                // The live format is settled only when the session has no live cache and the
                // pending reason is listed in FormatFallbackReasons. The pending flag is cleared
                // only when the item has a URL; otherwise the check stays pending.
                if (item != null && item.isLive() && this.activity.liveFormatCheckPending) {
                    XtreamClient xtreamClient = SessionManager.currentSession;
                    if ((xtreamClient != null ? xtreamClient.liveCache : null) == null) {
                        if (FormatFallbackReasons.includes(this.activity.pendingReason)) {
                            String url = item.streamUrl;
                            if (url != null) {
                                String format =
                                        StringsKt.endsWith(url, ".m3u8", false)
                                                ? "m3u8"
                                                : "ts";
                                if (!Intrinsics.areEqual(
                                        WatchHistory.getLiveFormat(), format)) {
                                    WatchHistory.setLiveFormat(false, format);
                                }
                                this.activity.currentItem = item.withFormat(format);
                                this.activity.liveFormatCheckPending = false;
                            }
                        }
                    }
                }
                // The positionTracked flag makes saveProgress run once until something resets it.
                if (!this.activity.positionTracked) {
                    this.activity.positionTracked = true;
                    this.activity.saveProgress();
                }
            }
        } else if (this.activity.playStarted
                && !this.activity.reconnecting
                && n2 == 3) {
            // bufferStart keeps the first moment of the current buffering and is reset when the
            // player is ready again.
            long now = SystemClock.elapsedRealtime();
            if (this.activity.bufferStart == 0L) {
                this.activity.bufferStart = now;
            }
            // Example: a seek at 10000 ms followed by buffering at 12500 ms gives 2500, which is
            // not counted; buffering at 14000 ms gives 4000, which is counted.
            long tts = now - this.activity.lastSeekTime;
            // Rebuffering shortly after a seek is not counted as a stall.
            if (tts > 3000L) {
                AnalyticsEvent playlistLoader = this.activity.playbackSession;
                // Stalls are counted only for a session that is marked ok and has not been sent
                // yet.
                if ((playlistLoader != null) && (!playlistLoader.sent) && (playlistLoader.ok)) {
                    ++playlistLoader.stalls;
                }
            }
        }
    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int n) {}

    @Override
    public final void onPlaybackParametersChanged(PlaybackParams parameters) {}

    @Override
    public final void onShuffleModeChanged(int n) {}

    @Override
    public final void onMediaItemTransition(MediaEntry mediaEntry) {}

    @Override
    public final void onMediaMetadataChanged(MediaDetails metadata) {}

    @Override
    public final void onVideoSizeChanged(VideoDimensions videoSize) {}

    @Override
    public final void onLoadingChanged(boolean bl) {}

    @Override
    public final void onDeviceVolumeChanged(int n, int n2) {}

    @Override
    public final void onDeviceInfoChanged(DeviceDetails deviceInfo) {}

    @Override
    public final void onAudioSessionIdChanged(int n) {}

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionSettings parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // Tells onTracksChanged to save the selected track labels at the next non-empty update.
        this.activity.trackSelectionChanged = true;
    }

    @Override
    public final void onAvailableCommandsChanged(PlayerCommands commands) {}

    @Override
    public final void onTracksChanged(TrackInfo tracks) {
        Intrinsics.checkNotNullParameter(tracks, "tracks");
        PlayerActivity playerActivity = this.activity;
        // An empty tracks update leaves the flag set for a later update. Track types 1 and 3 give
        // the audio and text labels.
        if (playerActivity.trackSelectionChanged && !tracks.groups.isEmpty()) {
            playerActivity.trackSelectionChanged = false;
            WatchHistory.setAudioAndText(
                    PlayerActivity.selectedTrackLabel(playerActivity, tracks, 1),
                    PlayerActivity.selectedTrackLabel(playerActivity, tracks, 3));
        }
    }

    @Override
    public final void onSkipSilenceChanged(boolean bl) {}

    @Override
    public final void onRenderedFirstFrame() {
        this.activity.onPlaybackStarted();
    }

    @Override
    public final void onSeekBackIncrementChanged(boolean bl) {}

    @Override
    public final void onCues(List list) {}

    @Override
    public final void onMetadata(MetadataBundle metadata) {}

    @Override
    public final void onPlayerErrorChanged(PlaybackError error) {}
}
