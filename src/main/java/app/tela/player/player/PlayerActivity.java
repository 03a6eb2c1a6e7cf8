/*
 * The player screen. PlaybackLauncher fills PlayerQueue and starts this activity with a bare
 * Intent; onCreate takes the items, the start index and the start position from the queue. An
 * empty queue leaves nothing to play, so the activity closes. The player's events come through
 * PlayerEventListener; a failure shows its reason and reconnects after a growing delay; a live
 * stream that fails in one format is tried in the other; the position goes to the watch history.
 * The side panel (PlayerCategoryPanel) lists the queue and the live categories; it opens on Enter
 * and hides by itself.
 */
package app.tela.player.player;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import app.tela.player.data.WatchEntry;
import app.ui.EpgLoadCoroutineKt;
import app.ui.FormatFallbackReasons;
import app.ui.MediaConfig;
import app.ui.PlayItem;
import app.ui.PlayerControls;
import app.ui.PlayerDelayedAction;
import app.ui.PlayerFactory;
import app.ui.DeviceMode;
import app.ui.PlayerLaunches;
import app.ui.PlayerScreenState;
import app.ui.PlayerView;
import app.ui.SeekMode;
import app.ui.PlayerCategoryPanel;
import app.ui.PlayerListAction;
import app.ui.AnalyticsEvent;
import app.ui.AnalyticsQueue;
import app.ui.PlayerEventListener;
import app.ui.PlayerOwner;
import app.ui.PlayerQueue;
import app.ui.SessionManager;
import app.ui.SessionReporter;
import app.ui.TrackGroup;
import app.ui.TrackInfo;
import app.ui.WatchHistory;
import app.ui.XtreamClient;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class PlayerActivity extends Activity {
    /** Delays before each reconnect after a failure; the last one repeats. */
    public static final long[] retryDelaysMs = {2000L, 4000L, 8000L, 15000L};
    /** A start that is neither ready nor playing after this long fails as "timeout". */
    static final long START_TIMEOUT_MS = 20000L;

    public List<PlayItem> items;
    public int currentIndex;
    public PlayItem currentItem;
    /** Position in ms at which the first item starts. */
    public long startPosition;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public ExoPlayer player;
    public PlayerEventListener listener;
    public TextView errorText;
    public int playbackState = 1;
    public long lastSeekTime;
    public long bufferStart;
    public long lastProgressTime;
    /** Set once the current item has played; rebuffering after that may count as a stall. */
    public boolean playStarted;
    public boolean reconnecting;
    public int retryCount;
    /** Set when a live item is retried in the other format for [pendingReason]. */
    public boolean liveFormatCheckPending;
    public String pendingReason;
    public boolean positionTracked;
    public boolean trackSelectionChanged;
    /** Set when the current item was started from its fallback URL. */
    public boolean usingFallback;
    /** The current playback as the analytics queue counts it (started, time to start, stalls, failure code). */
    public AnalyticsEvent playbackSession;
    /** When the current playback was asked for (elapsedRealtime). */
    long requestedAt;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public PlayerCategoryPanel panel;
    /** The panel hides after this long without a move in it. */
    static final long PANEL_HIDE_MS = 8000L;
    public final Runnable hidePanelRunnable = new PlayerDelayedAction(this, 3);

    /** The start timeout: fails playback when the player is neither ready nor playing. */
    public final Runnable stallCheck = new PlayerDelayedAction(this, 1);
    public final Runnable reconnect = new PlayerDelayedAction(this, 0);
    /** The live info box (number and name of the channel); it hides by itself. */
    public View infoBox;
    /** The guide line of the live info box (the programme on now); the EPG load fills it. */
    public TextView infoEpg;

    /** The title on now in rows, or null when none is. */
    public String summarize(List<app.ui.EpgItem> rows) {
        long now = System.currentTimeMillis() / 1000;
        for (app.ui.EpgItem row : rows) if (row.startSec <= now && now < row.endSec) return row.title;
        return null;
    }
    public final Runnable hideInfoRunnable = new PlayerDelayedAction(this, 2);
    static final long INFO_HIDE_MS = 5000L;
    /** Digits typed on the remote; the channel with that number plays after a pause in typing. */
    public String numberBuffer = "";
    public TextView numberView;
    public final Runnable numberEntry = new PlayerDelayedAction(this, 4);
    static final long NUMBER_ENTRY_MS = 1500L;
    /** Id of the latest play request; a screen-limit answer for an older one is dropped. */
    String playRequestId;
    /** The subtitle attached to the current item, handed to the player with its URL. */
    public MediaConfig mediaConfig;
    FrameLayout root;
    public PlayerView playerView;
    public PlayerScreenState playerState;
    /** The phone's touch overlay (back, lock, previous and next, list, gestures). */
    public PlayerControls controls;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        items = PlayerQueue.queue;
        if (items.isEmpty()) {
            finish();
            return;
        }
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        playerView = new PlayerView(this);
        root.addView(playerView, new FrameLayout.LayoutParams(-1, -1));
        errorText = new TextView(this);
        errorText.setTextColor(Color.WHITE);
        errorText.setTextSize(18f);
        errorText.setVisibility(View.GONE);
        root.addView(errorText, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        panel = new PlayerCategoryPanel(this, scope, new PlayerListAction(this));
        numberView = new TextView(this);
        numberView.setTextColor(Color.WHITE);
        numberView.setTextSize(32f);
        numberView.setVisibility(View.GONE);
        root.addView(numberView, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        playerState = new PlayerScreenState(this);
        controls = new PlayerControls(this, playerView, playerState);
        root.addView(controls.getRootLayout());
        root.addView(panel.rootLayout);
        setContentView(root);
        controls.hideSystemBars();
        // An index outside the queue starts at its first item.
        currentIndex = PlayerQueue.startIndex >= 0 && PlayerQueue.startIndex < items.size() ? PlayerQueue.startIndex : 0;
        currentItem = items.get(currentIndex);
        startPosition = PlayerQueue.startPositionMs;
        checkScreensAndPlay();
    }

    /** Plays the current item once the account's screen limit allows it (ScreenLimitCheck). */
    void checkScreensAndPlay() {
        releasePlayer();
        updateInfo(currentItem);
        playRequestId = UUID.randomUUID().toString();
        PlayerLaunches.screenLimitCheck(this, currentItem.watchEntry.getKey(), playRequestId);
    }

    public boolean isCurrentRequest(String requestId) {
        return requestId != null && requestId.equals(playRequestId) && !isFinishing() && !isDestroyed();
    }

    /** Shows a message in place of the picture. */
    public void showError(String message) {
        // The info box may be gone (ScreenLimitCheck dismisses it), so its hide is dropped.
        handler.removeCallbacks(hideInfoRunnable);
        errorText.setText(message);
        errorText.setVisibility(View.VISIBLE);
    }

    /** Shows the live info box for item (its number and name, and the programme on now); it hides by itself. */
    public void updateInfo(PlayItem item) {
        if (item == null) return;
        // The box is a live channel's (PlayItem.isShown): a movie or an episode has none.
        if (!item.isShown()) {
            if (infoBox != null) infoBox.setVisibility(View.GONE);
            return;
        }
        if (infoBox == null) {
            LinearLayout box = new LinearLayout(this);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setBackgroundColor(0xCC10243A);
            box.setPadding(24, 16, 24, 16);
            TextView title = new TextView(this);
            title.setTextColor(Color.WHITE);
            title.setTextSize(18f);
            box.addView(title);
            infoEpg = new TextView(this);
            infoEpg.setTextColor(0xFFB8C7D6);
            infoEpg.setTextSize(15f);
            box.addView(infoEpg);
            root.addView(box, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM | Gravity.START));
            infoBox = box;
        }
        WatchEntry e = item.watchEntry;
        ((TextView) ((LinearLayout) infoBox).getChildAt(0)).setText(e.getStreamNumber() > 0 ? e.getStreamNumber() + "  " + e.getTitle() : e.getTitle());
        infoEpg.setVisibility(View.GONE);
        XtreamClient session = SessionManager.currentSession;
        if (session != null) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> EpgLoadCoroutineKt.epgLoadCoroutine(this, e.getId(), session, c));
        }
        infoBox.setVisibility(View.VISIBLE);
        handler.removeCallbacks(hideInfoRunnable);
        handler.postDelayed(hideInfoRunnable, INFO_HIDE_MS);
    }

    /** The URL to play: a live item in the live format saved in the settings. */
    public String resolveUrl(PlayItem item) {
        return item.isLive() ? item.withFormat(WatchHistory.INSTANCE.getLiveFormat()).streamUrl : item.streamUrl;
    }

    /** Plays the current item from url at positionMs, with a fresh player. */
    public void startPlayback(long positionMs, String url) {
        releasePlayer();
        errorText.setVisibility(View.GONE);
        playStarted = false;
        positionTracked = false;
        bufferStart = 0L;
        lastProgressTime = 0L;
        // The playback before is handed on once it started; one left before it did is no failure.
        if (playbackSession != null && playbackSession.ok) finishEvent("");
        playbackSession = playbackEvent(url);
        requestedAt = SystemClock.elapsedRealtime();
        PlayerOwner owner = PlayerFactory.createPlayer(this, DeviceMode.isTv(this));
        listener = new PlayerEventListener(this);
        owner.addListener(listener);
        player = owner;
        playerView.setPlayer(owner);
        PlayerFactory.playUrl(owner, url, positionMs, mediaConfig, currentItem != null && currentItem.isLive());
        handler.postDelayed(stallCheck, START_TIMEOUT_MS);
    }

    /** The analytics event of a playback of the current item from url: its host, kind, title, category and format. */
    AnalyticsEvent playbackEvent(String url) {
        AnalyticsEvent event = new AnalyticsEvent();
        okhttp3.HttpUrl parsed = url != null ? okhttp3.HttpUrl.parse(url) : null;
        if (parsed != null) {
            event.host = parsed.host();
            String path = parsed.encodedPath();
            event.format = path.lastIndexOf('.') > path.lastIndexOf('/') ? path.substring(path.lastIndexOf('.') + 1) : "";
        }
        if (currentItem != null) {
            WatchEntry entry = currentItem.watchEntry;
            event.kind = entry.getType();
            event.title = entry.getTitle();
            event.category = entry.getCategoryId() != null ? entry.getCategoryId() : "";
            event.historyId = entry.getId();
        }
        return event;
    }

    /** Hands the playback's event to the analytics queue, once: a failure with its reason. */
    void finishEvent(String reason) {
        if (playbackSession != null) AnalyticsQueue.setStatus(playbackSession, reason);
    }

    public boolean isPanelShowing() {
        return panel != null && panel.isVisible();
    }

    /** Opens the panel on the queue, with the playing item selected. */
    public void showPanel() {
        panel.categoryAdapter.setItems(items);
        panel.items = items;
        panel.hasSelection = currentItem != null && currentItem.watchEntry.getKey().startsWith("catchup:");
        panel.titleView.setText(PlayerQueue.queueTitle != null ? PlayerQueue.queueTitle : "");
        // The queue's subtitle is its category id: the category list opens on it.
        panel.pattern = PlayerQueue.queueSubtitle;
        panel.categoryAdapter.notifyDataSetChanged();
        panel.rootLayout.setVisibility(View.VISIBLE);
        panel.categoryList.requestFocus();
        panel.categoryList.setSelection(currentIndex);
        scheduleHidePanel();
    }

    public void hidePanel() {
        handler.removeCallbacks(hidePanelRunnable);
        panel.channelContainer.setVisibility(View.GONE);
        panel.rootLayout.setVisibility(View.GONE);
    }

    public void scheduleHidePanel() {
        handler.removeCallbacks(hidePanelRunnable);
        handler.postDelayed(hidePanelRunnable, PANEL_HIDE_MS);
    }

    /** The next (1) or previous (-1) item of the queue, going round at its ends. */
    public void switchChannel(int delta) {
        int size = items.size();
        if (size > 1) playItem(0L, ((currentIndex + delta) % size + size) % size);
    }

    /** Remote keys: Enter opens the panel, Back closes it, up and down change the channel. */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (isPanelShowing()) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                hidePanel();
                return true;
            }
            scheduleHidePanel();
            return super.onKeyDown(keyCode, event);
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) {
            numberBuffer = numberBuffer + (keyCode - KeyEvent.KEYCODE_0);
            numberView.setText(numberBuffer);
            numberView.setVisibility(View.VISIBLE);
            handler.removeCallbacks(numberEntry);
            handler.postDelayed(numberEntry, NUMBER_ENTRY_MS);
            return true;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_CAPTIONS:
            case KeyEvent.KEYCODE_MENU:
                if (currentItem != null && !currentItem.isLive()) PlayerLaunches.searchSubtitles(this);
                return true;
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                showPanel();
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_CHANNEL_UP:
                switchChannel(1);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                switchChannel(-1);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /** Plays item index of the queue from positionMs. */
    public void playItem(long positionMs, int index) {
        if (index < 0 || index >= items.size()) return;
        saveProgress();
        currentIndex = index;
        currentItem = items.get(index);
        startPosition = positionMs;
        reconnecting = false;
        retryCount = 0;
        usingFallback = false;
        liveFormatCheckPending = false;
        mediaConfig = null;
        checkScreensAndPlay();
    }

    /** Touches go to the overlay's gestures; a finished seek drag moves the player. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (controls == null) return super.onTouchEvent(event);
        // This screen has no player-view controller to come back from: a touch after the overlay
        // left fullscreen enters it again.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !playerState.isFullscreen) {
            playerState.enterFullscreen();
            controls.hideSystemBars();
        }
        controls.getGestureDetector().onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (controls.getSeekMode() == SeekMode.SEEK && controls.getLastSeekPosition() >= 0 && player != null) {
                lastSeekTime = SystemClock.elapsedRealtime();
                player.seekTo(controls.getLastSeekPosition());
            }
            controls.setSeekMode(SeekMode.NONE);
            controls.setLastSeekPosition(-1);
            handler.postDelayed(controls.getHideSeekLabelRunnable(), 800L);
        }
        return true;
    }

    public void onPlaybackStarted() {
        handler.removeCallbacks(stallCheck);
        errorText.setVisibility(View.GONE);
        reconnecting = false;
        retryCount = 0;
        playStarted = true;
        if (playbackSession != null && !playbackSession.ok) {
            playbackSession.ok = true;
            playbackSession.startTime = SystemClock.elapsedRealtime();
            playbackSession.ms = playbackSession.startTime - requestedAt;
        }
        if (currentItem != null) {
            SessionReporter.INSTANCE.setCurrentType(currentItem.watchEntry.getType());
            SessionReporter.INSTANCE.setCurrentTitle(currentItem.watchEntry.getTitle());
            SessionReporter.INSTANCE.scheduleReport();
        }
    }

    /** At the end of an item the next one of the queue plays, when the setting allows it. */
    public void onPlaybackEnded() {
        finishEvent("");
        saveProgress();
        if (currentItem != null && !currentItem.isLive() && currentIndex < items.size() - 1
                && WatchHistory.autoNextEpisode.getValue()) {
            playItem(0L, currentIndex + 1);
        }
    }

    /**
     * Shows why playback failed and tries again: a live item whose format may be wrong in the other
     * format (so that the format that plays is saved), an item on its fallback URL (a catch-up
     * programme's timeshift.php form), else the same URL after a growing delay.
     */
    public void handlePlaybackFailure(String reason) {
        handler.removeCallbacks(stallCheck);
        handler.removeCallbacks(reconnect);
        finishEvent(reason);
        PlayItem item = currentItem;
        if (item == null) return;
        // Playlist (link) accounts play the playlist's own URLs, which have no other format.
        XtreamClient session = SessionManager.currentSession;
        if (item.isLive() && !liveFormatCheckPending && FormatFallbackReasons.includes(reason)
                && (session == null || session.liveCache == null)) {
            liveFormatCheckPending = true;
            pendingReason = reason;
            // The item takes the URL that is tried, so the format that plays is read from it.
            String other = "m3u8".equals(WatchHistory.INSTANCE.getLiveFormat()) ? "ts" : "m3u8";
            currentItem = item.withFormat(other);
            startPlayback(0L, currentItem.streamUrl);
            return;
        }
        if (!usingFallback && item.fallbackUrl != null) {
            usingFallback = true;
            startPlayback(startPosition, item.fallbackUrl);
            return;
        }
        errorText.setText(reason);
        errorText.setVisibility(View.VISIBLE);
        reconnecting = true;
        long delay = retryDelaysMs[Math.min(retryCount, retryDelaysMs.length - 1)];
        retryCount++;
        handler.postDelayed(reconnect, delay);
    }

    /** Saves the position of the current item (not of a live channel's) to the watch history. */
    public void saveProgress() {
        PlayItem item = currentItem;
        // A catch-up programme is no history entry: playEntry plays live, movie and episode entries.
        if (item == null || player == null || "catchup".equals(item.watchEntry.getType())) return;
        WatchEntry e = item.watchEntry;
        long position = item.isLive() ? 0L : player.getCurrentPosition();
        // A movie's or an episode's length is the player's once it knows it.
        long duration = item.isLive() || player.getDuration() <= 0 ? e.getDurationMs() : player.getDuration();
        WatchHistory.INSTANCE.addToHistory(e.copy(e.getKey(), e.getType(), e.getId(), e.getTitle(), e.getSubtitle(), e.getImage(), e.getExt(),
                e.getSeriesId(), e.getSeriesName(), e.getSeason(), e.getEpisode(), position, duration, e.getPlot(), e.getYear(),
                e.getStreamNumber(), e.getCategoryId(), e.getTmdbId(), e.getLastWatchedAt()));
    }

    /** The label (else the language) of the selected track of type (1 audio, 3 text); null with none. */
    public static String selectedTrackLabel(PlayerActivity activity, TrackInfo tracks, int type) {
        for (TrackGroup group : tracks.groups) {
            if (group.type == type && group.selected) {
                return group.label != null ? group.label : group.language;
            }
        }
        return null;
    }

    void releasePlayer() {
        handler.removeCallbacks(stallCheck);
        if (player != null) {
            ((PlayerOwner) player).removeListener(listener);
            player.release();
            player = null;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        saveProgress();
        if (player != null) player.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) player.play();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        CoroutineScopeKt.cancel(scope, null);
        if (playbackSession != null && playbackSession.ok) finishEvent("");
        releasePlayer();
    }
}
