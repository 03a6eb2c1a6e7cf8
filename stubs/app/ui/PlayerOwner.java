/*
 * Stand-in for media3's ExoPlayerImpl: a plain player that draws and decodes nothing. prepare()
 * fetches the item's URL through the app's HTTP client (a few bytes), so HTTP and network errors
 * reach the listeners as PlaybackError; a stream that answers makes the player ready. The position
 * comes from the clock while playing, up to the media's known length, where the player ends.
 * Listeners are called on the main thread. PlayerFactory builds it from an ExoPlayerBuilder and
 * hands it its item through the media3 internals it calls (verifyThread, sourceFactory, the prepare
 * message, updatePlaybackInfo, prepareInternal): the stream goes out with the builder's user agent,
 * and the item's subtitles are its text tracks.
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
    /** The media's length as its server tells it (X-Content-Duration, in seconds); media3's C.TIME_UNSET while unknown. */
    long durationMs = Long.MIN_VALUE + 1;
    /** The volume set on the player, and the audio focus that scales it (media3 AudioFocusManager). */
    public float volume = 1f;
    public AudioController audioController;
    /** The volume the audio renderer was last given (message 2 to track type 1). */
    public float rendererVolume = 1f;

    public PlayerOwner(Context context) {
        this.builder = null;
        this.sourceFactory = null;
    }

    final ExoPlayerBuilder builder;
    final SuppliedFactory sourceFactory;
    final PlaybackHandler handler = new PlaybackHandler(this);
    final ArrayList<Object> mediaSourceHolders = new ArrayList<>();
    final Object analyticsCollector = new Object();
    ShuffleOrder shuffleOrder = new ShuffleOrder(0);
    PlaybackInfo playbackInfo = new PlaybackInfo(new Timeline(new ArrayList<>(), shuffleOrder), new PlaybackInfo.PeriodId(null), STATE_IDLE, 0L);
    int pendingOperations;
    /** The item being played, from the prepare message. */
    MediaSource source;
    /** Private, so that Kotlin's property syntax goes through the setter and its listeners. */
    private TrackSelectionSettings trackSelectionParameters = new TrackSelectionSettings(new java.util.HashSet<>(), null);

    PlayerOwner(ExoPlayerBuilder builder) {
        this.builder = builder;
        this.sourceFactory = builder.factory;
    }

    /** A message to the renderers of a track type; the stand-in keeps the audio volume (type 1, message 2). */
    public void sendRendererMessage(int trackType, Object payload, int messageType) {
        if (trackType == 1 && messageType == 2) {
            rendererVolume = (Float) payload;
        }
    }

    /** Players are used on the main thread only. */
    void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Player is accessed on the wrong thread");
    }

    /** Drops the answer of a fetch still under way. */
    void resetState(PlaybackInfo info) {
        generation++;
    }

    void stopInternal() {
        generation++;
        setPlaying(false);
    }

    void removeMediaSourceHolders(int count) {
        for (int i = 0; i < count; i++) mediaSourceHolders.remove(0);
    }

    long getPeriodPosition(Timeline timeline, int windowIndex, long positionMs) {
        return positionMs;
    }

    PlaybackInfo createInfo(PlaybackInfo info, Timeline timeline, long positionMs) {
        Object uid = timeline.isEmpty() ? null : timeline.entries.get(0).uid;
        return new PlaybackInfo(timeline, new PlaybackInfo.PeriodId(uid), info.playbackState, positionMs);
    }

    long getPositionState(PlaybackInfo info) {
        return info.positionMs;
    }

    void updatePlaybackInfo(PlaybackInfo info, int timelineChangeReason, boolean positionDiscontinuity, int discontinuityReason, long positionMs, int mediaItemTransitionReason, boolean repeatCurrent) {
        playbackInfo = info;
        setState(info.playbackState);
    }

    /** Message 17 (prepare) makes the message's item at its window index the one to play. */
    void handleMessage(int what, Object obj) {
        if (what != 17) return;
        PrepareMessage message = (PrepareMessage) obj;
        source = ((MediaSourceHolder) message.holders.get(message.windowIndex)).mediaSource;
        RequestConfig local = source.item.localConfiguration;
        url = local != null ? local.uri.toString() : null;
        basePositionMs = Math.max(0L, MediaUtil.usToMs(message.positionUs));
    }

    void prepareInternal() {
        prepare();
    }

    public TrackSelectionSettings getTrackSelectionParameters() {
        return trackSelectionParameters;
    }

    public void setTrackSelectionParameters(TrackSelectionSettings parameters) {
        trackSelectionParameters = parameters;
        for (PlaybackListener l : new ArrayList<>(listeners)) l.onTrackSelectionParametersChanged(parameters);
        if (state == STATE_READY) {
            TrackInfo tracks = getCurrentTracks();
            for (PlaybackListener l : new ArrayList<>(listeners)) l.onTracksChanged(tracks);
        }
    }

    /** The item's subtitles as text tracks: one is selected unless text is off, by the preferred language. */
    public TrackInfo getCurrentTracks() {
        List<TrackGroup> groups = new ArrayList<>();
        if (source != null && source.item.localConfiguration != null) {
            boolean textOn = !trackSelectionParameters.disabledTypes.contains(3);
            String preferred = trackSelectionParameters.preferredLanguage;
            boolean chosen = false;
            for (Object o : source.item.localConfiguration.subtitleConfigurations) {
                MediaConfig sub = (MediaConfig) o;
                boolean selected = textOn && !chosen && (preferred == null || preferred.equals(sub.language));
                chosen |= selected;
                groups.add(new TrackGroup(3, sub.label, sub.language, selected));
            }
        }
        return new TrackInfo(groups);
    }

    /** The live offset the item aims at, unset (Long.MIN_VALUE + 1) without one. */
    public long getTargetLiveOffsetMs() {
        return source != null && source.item.liveConfiguration != null ? source.item.liveConfiguration.targetLiveOffsetMs : -9223372036854775807L;
    }

    /** The user agent of the builder's HTTP data source, null for a player built without one. */
    String userAgent() {
        if (builder == null || builder.factory == null || builder.factory.dependencies == null) return null;
        return builder.factory.dependencies.dataSourceFactory.httpFactory.userAgent;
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
        final String userAgent = userAgent();
        setState(STATE_BUFFERING);
        durationMs = Long.MIN_VALUE + 1;
        scheduleEnd();
        new Thread(() -> {
            long[] duration = {Long.MIN_VALUE + 1};
            PlaybackError error = fetch(target, userAgent, duration);
            mainHandler.post(() -> {
                if (gen != generation) return;
                durationMs = duration[0];
                scheduleEnd();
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
                TrackInfo tracks = getCurrentTracks();
                for (PlaybackListener l : new ArrayList<>(listeners)) l.onTracksChanged(tracks);
                if (playWhenReady) {
                    setPlaying(true);
                    for (PlaybackListener l : new ArrayList<>(listeners)) l.onRenderedFirstFrame();
                }
            });
        }).start();
    }

    /** Reads the first bytes of the stream; null when it answers, else the error it gives. The length it announces goes to duration[0]. */
    static PlaybackError fetch(String target, String userAgent, long[] duration) {
        Call.Factory client = NetworkClients.client != null ? NetworkClients.client : new OkHttpClient();
        Request.Builder request = new Request.Builder().url(target);
        if (userAgent != null) request.header("User-Agent", userAgent);
        Call call = client.newCall(request.build());
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) {
                return new PlaybackError(PlaybackError.IO_BAD_HTTP_STATUS, new HttpStatusException(response.code()));
            }
            String seconds = response.header("X-Content-Duration");
            if (seconds != null) duration[0] = (long) (Double.parseDouble(seconds) * 1000);
            if (response.body() != null) {
                InputStream in = response.body().byteStream();
                in.read(new byte[752]);
            }
            // Reading stops here: a live stream would go on, and closing would drain it first.
            call.cancel();
            return null;
        } catch (IOException | IllegalArgumentException e) {
            return new PlaybackError(PlaybackError.IO_NETWORK_CONNECTION_FAILED, e);
        }
    }

    void setState(int newState) {
        if (state == newState) return;
        state = newState;
        playbackInfo = playbackInfo.withPlaybackState(newState);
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
        scheduleEnd();
        for (PlaybackListener l : new ArrayList<>(listeners)) l.onIsPlayingChanged(value);
    }

    /** Playback stops at the media's known length, and the listeners learn that it ended. */
    final Runnable end = () -> {
        setPlaying(false);
        setState(STATE_ENDED);
    };

    void scheduleEnd() {
        mainHandler.removeCallbacks(end);
        if (playing && durationMs > 0) mainHandler.postDelayed(end, durationMs - getCurrentPosition());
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
        // A seek back from the end plays again.
        if (state == STATE_ENDED) {
            setState(STATE_READY);
            setPlaying(playWhenReady);
        }
        scheduleEnd();
        for (PlaybackListener l : new ArrayList<>(listeners)) l.onPositionDiscontinuity(1, old, now);
    }

    public int getCurrentIndex() {
        return 0;
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    @Override
    public long getCurrentPosition() {
        long position = playing ? basePositionMs + SystemClock.elapsedRealtime() - baseClockMs : basePositionMs;
        return durationMs > 0 ? Math.min(position, durationMs) : position;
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
