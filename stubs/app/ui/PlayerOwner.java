/*
 * Stand-in for media3's ExoPlayerImpl: a plain player that draws and decodes nothing. prepare()
 * fetches the item's URL through the app's HTTP client (a few bytes), so HTTP and network errors
 * reach the listeners as PlaybackError; a stream that answers makes the player ready. The position
 * comes from the clock while playing. Listeners are called on the main thread.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.exoplayer.ExoPlayer;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class PlayerOwner implements ExoPlayer {
    public static final int STATE_IDLE = 1, STATE_BUFFERING = 2, STATE_READY = 3, STATE_ENDED = 4;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    final List<PlaybackListener> listeners = new ArrayList<>();
    String url;
    int state = STATE_IDLE;
    boolean playWhenReady;
    boolean playing;
    /** Position at the last start, pause or seek, and the clock time of that moment. */
    long basePositionMs;
    long baseClockMs;
    /** Counts prepares, so the answer of an older fetch is dropped. */
    int generation;

    public PlayerOwner(Context context) {
    }

    public void addListener(PlaybackListener listener) {
        listeners.add(listener);
    }

    public void removeListener(PlaybackListener listener) {
        listeners.remove(listener);
    }

    /** media3 setMediaItem(MediaItem.fromUri(url), startPositionMs). */
    public void setMediaItem(String url, long startPositionMs) {
        this.url = url;
        basePositionMs = Math.max(0L, startPositionMs);
        setState(STATE_IDLE);
    }

    @Override
    public void prepare() {
        if (url == null) return;
        final int gen = ++generation;
        final String target = url;
        setState(STATE_BUFFERING);
        new Thread(() -> {
            PlaybackError error = fetch(target);
            mainHandler.post(() -> {
                if (gen != generation) return;
                if (error != null) {
                    setPlaying(false);
                    setState(STATE_IDLE);
                    for (PlaybackListener l : new ArrayList<>(listeners)) {
                        l.onPlayerErrorChanged(error);
                        l.onPlayerError(error);
                    }
                    return;
                }
                setState(STATE_READY);
                if (playWhenReady) {
                    setPlaying(true);
                    for (PlaybackListener l : new ArrayList<>(listeners)) l.onRenderedFirstFrame();
                }
            });
        }).start();
    }

    /** Reads the first bytes of the stream; null when it answers, else the error it gives. */
    static PlaybackError fetch(String target) {
        Call.Factory client = NetworkClients.client != null ? NetworkClients.client : new OkHttpClient();
        try (Response response = client.newCall(new Request.Builder().url(target).build()).execute()) {
            if (!response.isSuccessful()) {
                return new PlaybackError(PlaybackError.IO_BAD_HTTP_STATUS, new HttpStatusException(response.code()));
            }
            if (response.body() != null) {
                InputStream in = response.body().byteStream();
                in.read(new byte[752]);
            }
            return null;
        } catch (IOException | IllegalArgumentException e) {
            return new PlaybackError(PlaybackError.IO_NETWORK_CONNECTION_FAILED, e);
        }
    }

    void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (PlaybackListener l : new ArrayList<>(listeners)) l.onPlaybackStateChanged(newState);
    }

    void setPlaying(boolean value) {
        if (playing == value) return;
        if (value) {
            baseClockMs = SystemClock.elapsedRealtime();
        } else {
            basePositionMs = getCurrentPosition();
        }
        playing = value;
        for (PlaybackListener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(value);
    }

    public void setPlayWhenReady(boolean value) {
        playWhenReady = value;
        setPlaying(value && state == STATE_READY);
    }

    @Override
    public void play() {
        setPlayWhenReady(true);
    }

    @Override
    public void pause() {
        setPlayWhenReady(false);
    }

    @Override
    public void stop() {
        generation++;
        setPlaying(false);
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        stop();
        listeners.clear();
    }

    @Override
    public void seekTo(long positionMs) {
        seekTo(0, positionMs, false);
    }

    /** A position of C.TIME_UNSET (Long.MIN_VALUE + 1) goes to the item's default position, its start. */
    public void seekTo(int index, long positionMs, boolean repeat) {
        PlaybackPosition old = new PlaybackPosition(index, getCurrentPosition());
        basePositionMs = positionMs == -9223372036854775807L ? 0L : Math.max(0L, positionMs);
        baseClockMs = SystemClock.elapsedRealtime();
        PlaybackPosition now = new PlaybackPosition(index, basePositionMs);
        for (PlaybackListener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity(1, old, now);
    }

    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return playing ? basePositionMs + SystemClock.elapsedRealtime() - baseClockMs : basePositionMs;
    }

    @Override
    public int getPlaybackState() {
        return state;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }
}
