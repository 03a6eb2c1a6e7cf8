/*
 * Creates the player with buffering tuned by the stored videoBuffer setting, and loads a single
 * URL into an existing player. createPlayer puts an HTTP data source over the lazily obtained
 * shared client, adds a renderers factory and a builder, and picks load-control sizes. It then
 * sets 10-second seek steps and marks the builder as built before constructing the PlayerOwner.
 * playUrl builds one media item, with a live offset, HLS MIME type and optional config as needed.
 * It then replaces the player's sources, timeline and playback state itself before preparing and
 * starting playback, so the player passed in must be a PlayerOwner.
 */
package app.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PlayerFactory {
    /**
     * Resolves NetworkClients.client on first use; createPlayer casts it to HttpClient for the
     * HTTP data source.
     */
    public static final Lazy cacheProvider = LazyKt.lazy(() -> NetworkClients.client);

    /**
     * z selects the fixed 40-second buffer only when the videoBuffer setting is neither "small"
     * nor "large". When z is false and the setting is anything else, no load control is set on the
     * builder.
     */
    public static PlayerOwner createPlayer(Context context, boolean z) {
        final Budget leastRecentlyUsedCacheEvictor = new Budget();
        synchronized (leastRecentlyUsedCacheEvictor) {
            leastRecentlyUsedCacheEvictor.level = 9;
        }
        HttpDataSourceFactory httpDataSourceFactory = new HttpDataSourceFactory((HttpClient) cacheProvider.getValue());
        httpDataSourceFactory.userAgent = "VivaPlay/1.0 (Android TV)";
        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(context, httpDataSourceFactory);
        RenderersFactory renderersFactory = new RenderersFactory(context);
        renderersFactory.preferHardware = true;
        final ExoPlayerBuilder builder = new ExoPlayerBuilder(context, renderersFactory);
        String value = (String) WatchHistory.videoBuffer.getValue();
        if (Intrinsics.areEqual(value, "small")) {
            // Each group of checks keeps the buffer values ordered: both playback thresholds are
            // non-negative, minBuffer is at least each threshold, and maxBuffer is at least
            // minBuffer. Here 1000 ≤ 5000, 2000 ≤ 5000 and 5000 ≤ 20000.
            BufferConfig.assertGreaterOrEqual(1000, 0, "bufferForPlaybackMs", "0");
            BufferConfig.assertGreaterOrEqual(2000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            BufferConfig.assertGreaterOrEqual(5000, 1000, "minBufferMs", "bufferForPlaybackMs");
            BufferConfig.assertGreaterOrEqual(5000, 2000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            BufferConfig.assertGreaterOrEqual(20000, 5000, "maxBufferMs", "minBufferMs");
            // Arguments are minBuffer, maxBuffer, bufferForPlayback,
            // bufferForPlaybackAfterRebuffer and a last value, matching the names used in the
            // checks above.
            final BufferConfig loadControlBuilder = new BufferConfig(new Allocator(), 5000, 20000, 1000, 2000, -1);
            builder.setLoadControl(loadControlBuilder);
        } else if (Intrinsics.areEqual(value, "large")) {
            BufferConfig.assertGreaterOrEqual(5000, 0, "bufferForPlaybackMs", "0");
            BufferConfig.assertGreaterOrEqual(10000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            BufferConfig.assertGreaterOrEqual(30000, 5000, "minBufferMs", "bufferForPlaybackMs");
            BufferConfig.assertGreaterOrEqual(30000, 10000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            BufferConfig.assertGreaterOrEqual(120000, 30000, "maxBufferMs", "minBufferMs");
            final BufferConfig loadControlBuilder2 = new BufferConfig(new Allocator(), 30000, 120000, 5000, 10000, -1);
            builder.setLoadControl(loadControlBuilder2);
        } else if (z) {
            BufferConfig.assertGreaterOrEqual(3000, 0, "bufferForPlaybackMs", "0");
            BufferConfig.assertGreaterOrEqual(6000, 0, "bufferForPlaybackAfterRebufferMs", "0");
            BufferConfig.assertGreaterOrEqual(40000, 3000, "minBufferMs", "bufferForPlaybackMs");
            BufferConfig.assertGreaterOrEqual(40000, 6000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
            // Min and max buffer are both 40000 ms here, so this check passes on equality; this
            // branch also passes a last argument that the other branches leave at -1.
            BufferConfig.assertGreaterOrEqual(40000, 40000, "maxBufferMs", "minBufferMs");
            final BufferConfig loadControlBuilder3 = new BufferConfig(new Allocator(), 40000, 40000, 3000, 6000, 67108864);
            builder.setLoadControl(loadControlBuilder3);
        }
        final PlayerDependencies pDeps = new PlayerDependencies(defaultDataSourceFactory, leastRecentlyUsedCacheEvictor);
        // Each setter is guarded by the built flag, so configuring the builder after it has been
        // consumed fails. The flag is set last, just before the PlayerOwner is constructed from
        // the builder.
        JsonBuilder.require(!builder.built);
        builder.factory = new SuppliedFactory(2, pDeps);
        JsonBuilder.require(!builder.built);
        builder.seekBackMs = 10000L;
        JsonBuilder.require(!builder.built);
        builder.seekForwardMs = 10000L;
        JsonBuilder.require(!builder.built);
        builder.built = true;
        int i = MediaUtil.SDK_INT;
        final PlayerOwner exoPlayerImpl = new PlayerOwner(builder);
        return exoPlayerImpl;
    }

    /**
     * Always sets playWhenReady to true; the live flag only affects the target live offset.
     */
    public static void playUrl(ExoPlayer player, String url, long startMs, MediaConfig config, boolean live) {
        final ProgressiveMediaSourceFactory progressiveMediaSourceFactory = new ProgressiveMediaSourceFactory(new DataSourceFactory());
        new Extractors();
        List list = Collections.EMPTY_LIST;
        ImmutableList drmConfig = RegularImmutableList.EMPTY;
        MetadataDraft draft = new MetadataDraft();
        MediaInfo mediaMetadata = MediaInfo.INSTANCE;
        Uri parsed = Uri.parse(url);
        if (live) {
            // A live stream gets a target offset of 6000 ms for "small" or 30000 ms for "large".
            // Any other setting leaves value at 0 and keeps the default metadata draft.
            long value = 0L;
            String videoBuffer = (String) WatchHistory.videoBuffer.getValue();
            if (Intrinsics.areEqual(videoBuffer, "small")) {
                value = 6000;
            } else if (Intrinsics.areEqual(videoBuffer, "large")) {
                value = 30000;
            }
            if (value > 0) {
                MetadataDraft liveBuilder = new MetadataDraft();
                liveBuilder.targetLiveOffsetMs = (((Long) Long.valueOf(value)).longValue());
                draft = new MetadataBuilder(liveBuilder).buildUpon();
            }
        }
        // A case-insensitive ".m3u8" suffix marks the URL as HLS; otherwise the MIME type stays
        // null.
        String mimeType = StringsKt.endsWith(url, ".m3u8", true) ? "application/x-mpegURL" : null;
        ImmutableList drmConfig2 = drmConfig;
        // A non-null config becomes a one-element list; otherwise the empty list is kept.
        if (config != null) {
            drmConfig2 = ImmutableList.copyOf(CollectionsKt.listOf(config));
        }
        RequestConfig localConfig = parsed != null ? new RequestConfig(parsed, mimeType, null, list, drmConfig2, -9223372036854775807L) : null;
        MediaItemSpec spec = new MediaItemSpec("", progressiveMediaSourceFactory, localConfig, new MetadataBuilder(draft), PlaybackFlags.DEFAULT, mediaMetadata);
        // A negative start position is clamped to 0 before it is used for the period position and
        // the prepare message.
        if (startMs < 0L) {
            startMs = 0L;
        }
        final PlayerOwner owner = (PlayerOwner) player;
        final RegularImmutableList sourceList = ImmutableList.of(spec);
        owner.verifyThread();
        // Each spec is turned into a MediaSource through the owner's source factory before any
        // player state changes.
        final ArrayList mediaSources = new ArrayList();
        for (int i = 0; i < sourceList.size; i++) {
            MediaItemSpec mediaItem = (MediaItemSpec) sourceList.get(i);
            MediaSource createSource = owner.sourceFactory.createSource(mediaItem);
            mediaSources.add(createSource);
        }
        owner.verifyThread();
        owner.resetState(owner.playbackInfo);
        owner.stopInternal();
        owner.pendingOperations++;
        final ArrayList mediaSourceHolders = owner.mediaSourceHolders;
        // All old holders are removed before the new ones are inserted at indices 0 to n-1, so the
        // timeline holds only the new sources.
        if (!mediaSourceHolders.isEmpty()) {
            owner.removeMediaSourceHolders(mediaSourceHolders.size());
        }
        ArrayList holders = new ArrayList();
        for (int j = 0; j < mediaSources.size(); j++) {
            MediaSourceHolder mediaSourceHolder = new MediaSourceHolder((MediaSource) mediaSources.get(j), owner.analyticsCollector);
            holders.add(mediaSourceHolder);
            mediaSourceHolders.add(j, new TimelineEntry(mediaSourceHolder.uid, mediaSourceHolder.mediaSource));
        }
        owner.shuffleOrder = owner.shuffleOrder.cloneAndInsert(holders.size());
        Timeline timeline = new Timeline(mediaSourceHolders, owner.shuffleOrder);
        boolean emptyTimeline = timeline.isEmpty();
        int windowCount = timeline.windowCount;
        // A non-empty timeline must expose at least one window, otherwise EmptyTimelineException
        // is thrown before any prepare message is sent.
        if (!emptyTimeline && windowCount <= 0) {
            throw new EmptyTimelineException();
        }
        // The start position is resolved against window 0 of the new timeline.
        PlaybackInfo newPlayRequest = owner.createInfo(owner.playbackInfo, timeline, owner.getPeriodPosition(timeline, 0, startMs));
        int playbackState = newPlayRequest.playbackState;
        // An idle player stays idle; otherwise it buffers when there is something to play, else it ends.
        if (playbackState != 1) {
            if (!timeline.isEmpty() && windowCount > 0) {
                playbackState = 2;
            } else {
                playbackState = 4;
            }
        }
        PlaybackInfo finalState = newPlayRequest.withPlaybackState(playbackState);
        // The prepare message carries the new holders, the shuffle order, window 0 and the start
        // position converted by msToUs.
        owner.handler.messageQueue.sendMessage(17, new PrepareMessage(holders, owner.shuffleOrder, 0, MediaUtil.msToUs(startMs))).sendToTarget();
        boolean periodChanged;
        // A period change is reported only when the period id differs and the old timeline was
        // non-empty, so starting from an empty player never counts as a change.
        if (!owner.playbackInfo.periodId.mediaPeriodId.equals(finalState.periodId.mediaPeriodId) && !owner.playbackInfo.timeline.isEmpty()) {
            periodChanged = true;
        } else {
            periodChanged = false;
        }
        owner.updatePlaybackInfo(finalState, 0, periodChanged, 4, owner.getPositionState(finalState), -1, false);
        PlayerOwner impl = (PlayerOwner) player;
        // Preparation runs after the state update, and playback is then started.
        impl.prepareInternal();
        impl.setPlayWhenReady(true);
    }

    /**
     * A set 4 flag in n resets startMs to 0 and a set 8 flag drops mediaConfig, so n = 12 plays
     * from the start with no config. The live flag is always false here.
     */
    public static void playUrlWithDefaults(ExoPlayer player, String url, long startMs, MediaConfig mediaConfig, int n) {
        if ((n & 4) != 0) startMs = 0;
        if ((n & 8) != 0) mediaConfig = null;
        playUrl(player, url, startMs, mediaConfig, false);
    }
}
