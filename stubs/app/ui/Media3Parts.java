/*
 * Stand-ins for the media3 (ExoPlayer) pieces that PlayerFactory builds a player and its media
 * from; no registry serves media3. They carry the settings and the item (URL, start, live offset,
 * subtitles, user agent) to the plain player stand-in, PlayerOwner, which decodes nothing.
 * Names are the ones the app's code uses; the media3 names are in each comment.
 */
package app.ui;

import android.content.Context;
import android.net.Uri;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** LeastRecentlyUsedCacheEvictor: only its level is set. */
final class Budget {
    int level;
}

/** OkHttpDataSource.Factory: the HTTP client and the user agent the stream requests go out with. */
final class HttpDataSourceFactory {
    final HttpClient client;
    String userAgent;

    HttpDataSourceFactory(HttpClient client) {
        this.client = client;
    }
}

/** DefaultDataSource.Factory over an HTTP data source factory. */
final class DefaultDataSourceFactory {
    final HttpDataSourceFactory httpFactory;

    DefaultDataSourceFactory(Context context, HttpDataSourceFactory httpFactory) {
        this.httpFactory = httpFactory;
    }
}

/** DefaultRenderersFactory. */
final class RenderersFactory {
    boolean preferHardware;

    RenderersFactory(Context context) {
    }
}

/** ExoPlayer.Builder. */
final class ExoPlayerBuilder {
    final Context context;
    final RenderersFactory renderersFactory;
    BufferConfig loadControl;
    SuppliedFactory factory;
    long seekBackMs = 5000L;
    long seekForwardMs = 15000L;
    boolean built;

    ExoPlayerBuilder(Context context, RenderersFactory renderersFactory) {
        this.context = context;
        this.renderersFactory = renderersFactory;
    }

    void setLoadControl(BufferConfig loadControl) {
        JsonBuilder.require(!built);
        this.loadControl = loadControl;
    }
}

/** DefaultLoadControl: buffer sizes in ms; targetBufferBytes -1 means by the track types. */
final class BufferConfig {
    final Allocator allocator;
    final int minBufferMs, maxBufferMs, bufferForPlaybackMs, bufferForPlaybackAfterRebufferMs, targetBufferBytes;

    BufferConfig(Allocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
        this.targetBufferBytes = targetBufferBytes;
    }

    static void assertGreaterOrEqual(int value1, int value2, String name1, String name2) {
        if (value1 < value2) throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
    }
}

/** DefaultAllocator; the Defaults copy gives it its allocation size. */
final class Allocator {
    Allocator() {
    }

    Allocator(int individualAllocationSize) {
    }
}

/** What the media source factory is made from: the data source factory and the cache evictor. */
final class PlayerDependencies {
    final DefaultDataSourceFactory dataSourceFactory;
    final Budget evictor;

    PlayerDependencies(DefaultDataSourceFactory dataSourceFactory, Budget evictor) {
        this.dataSourceFactory = dataSourceFactory;
        this.evictor = evictor;
    }
}

/** The builder's media source factory supplier (kind 2: from the player's dependencies). */
final class SuppliedFactory {
    final int kind;
    final PlayerDependencies dependencies;

    SuppliedFactory(int kind, PlayerDependencies dependencies) {
        this.kind = kind;
        this.dependencies = dependencies;
    }

    MediaSource createSource(MediaItemSpec item) {
        return new MediaSource(item, dependencies);
    }
}

/** DefaultDataSource.Factory as the progressive source factory takes it. */
final class DataSourceFactory {
}

/** ProgressiveMediaSource.Factory. */
final class ProgressiveMediaSourceFactory {
    ProgressiveMediaSourceFactory(DataSourceFactory dataSourceFactory) {
    }
}

/** DefaultExtractorsFactory. */
final class Extractors {
}

/** Guava's ImmutableList, as far as the media item uses it. */
abstract class ImmutableList extends AbstractList<Object> {
    static ImmutableList copyOf(Collection<?> items) {
        return new RegularImmutableList(items.toArray());
    }

    static RegularImmutableList of(Object item) {
        return new RegularImmutableList(new Object[]{item});
    }

    /* The builder marker and asImmutableList's list of the first n array elements, for the ImmutableSet copy. */
    static final ListBuilder builder = new ListBuilder();

    static ImmutableList fromArray(int n, Object[] items) {
        return n == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(java.util.Arrays.copyOf(items, n));
    }
}

final class RegularImmutableList extends ImmutableList {
    static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0]);
    final Object[] items;
    final int size;

    RegularImmutableList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return size;
    }
}

/** MediaItem.LiveConfiguration.Builder: the live offset to aim at, unset by default. */
final class MetadataDraft {
    long targetLiveOffsetMs = -9223372036854775807L;
}

/** MediaItem.LiveConfiguration. */
final class MetadataBuilder {
    final long targetLiveOffsetMs;

    MetadataBuilder(MetadataDraft draft) {
        this.targetLiveOffsetMs = draft.targetLiveOffsetMs;
    }

    MetadataDraft buildUpon() {
        MetadataDraft draft = new MetadataDraft();
        draft.targetLiveOffsetMs = targetLiveOffsetMs;
        return draft;
    }
}

/** MediaMetadata.EMPTY. */
final class MediaInfo {
    static final MediaInfo INSTANCE = new MediaInfo();
}

/** MediaItem.RequestMetadata.EMPTY. */
final class PlaybackFlags {
    static final PlaybackFlags DEFAULT = new PlaybackFlags();
}

/** MediaItem.LocalConfiguration: the URI, its MIME type and the side-loaded subtitles. */
final class RequestConfig {
    final Uri uri;
    final String mimeType;
    final List<?> subtitleConfigurations;

    RequestConfig(Uri uri, String mimeType, Object drmConfiguration, List<?> streamKeys, ImmutableList subtitleConfigurations, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.subtitleConfigurations = subtitleConfigurations;
    }
}

/** MediaItem. */
final class MediaItemSpec {
    final String mediaId;
    final RequestConfig localConfiguration;
    final MetadataBuilder liveConfiguration;

    MediaItemSpec(String mediaId, ProgressiveMediaSourceFactory factory, RequestConfig localConfiguration, MetadataBuilder liveConfiguration, PlaybackFlags requestMetadata, MediaInfo mediaMetadata) {
        this.mediaId = mediaId;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
    }
}

/** MediaSource: one item and the dependencies it is loaded with. */
final class MediaSource {
    final MediaItemSpec item;
    final PlayerDependencies dependencies;

    MediaSource(MediaItemSpec item, PlayerDependencies dependencies) {
        this.item = item;
        this.dependencies = dependencies;
    }
}

/** MediaSourceList.MediaSourceHolder. */
final class MediaSourceHolder {
    final Object uid = new Object();
    final MediaSource mediaSource;

    MediaSourceHolder(MediaSource mediaSource, Object analyticsCollector) {
        this.mediaSource = mediaSource;
    }
}

/** ExoPlayerImpl.MediaSourceHolderSnapshot. */
final class TimelineEntry {
    final Object uid;
    final MediaSource mediaSource;

    TimelineEntry(Object uid, MediaSource mediaSource) {
        this.uid = uid;
        this.mediaSource = mediaSource;
    }
}

/** ShuffleOrder.DefaultShuffleOrder, in play order. */
final class ShuffleOrder {
    final int length;

    ShuffleOrder(int length) {
        this.length = length;
    }

    ShuffleOrder cloneAndInsert(int count) {
        return new ShuffleOrder(length + count);
    }
}

/** PlaylistTimeline: one window per item. */
final class Timeline {
    final List<TimelineEntry> entries;
    final int windowCount;

    Timeline(List<?> entries, ShuffleOrder shuffleOrder) {
        this.entries = new ArrayList<>();
        for (Object e : entries) this.entries.add((TimelineEntry) e);
        this.windowCount = this.entries.size();
    }

    boolean isEmpty() {
        return windowCount == 0;
    }
}

final class EmptyTimelineException extends IllegalStateException {
}

/** PlaybackInfo: the timeline, the playing item (periodId) and the state. */
final class PlaybackInfo {
    final Timeline timeline;
    final PeriodId periodId;
    final int playbackState;
    final long positionMs;

    PlaybackInfo(Timeline timeline, PeriodId periodId, int playbackState, long positionMs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.playbackState = playbackState;
        this.positionMs = positionMs;
    }

    PlaybackInfo withPlaybackState(int state) {
        return new PlaybackInfo(timeline, periodId, state, positionMs);
    }

    static final class PeriodId {
        /** The uid of the playing item's holder; null when there is none. */
        final Object mediaPeriodId;

        PeriodId(Object mediaPeriodId) {
            this.mediaPeriodId = mediaPeriodId == null ? "" : mediaPeriodId;
        }
    }
}

/** ExoPlayerImplInternal's prepare message: the items and where to start (index, µs). */
final class PrepareMessage {
    final List<?> holders;
    final ShuffleOrder shuffleOrder;
    final int windowIndex;
    final long positionUs;

    PrepareMessage(List<?> holders, ShuffleOrder shuffleOrder, int windowIndex, long positionUs) {
        this.holders = holders;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
        this.positionUs = positionUs;
    }
}

/** ExoPlayerImplInternal and its HandlerWrapper: messages are handled by the player at once. */
final class PlaybackHandler {
    final PlaybackHandler messageQueue = this;
    final PlayerOwner player;

    PlaybackHandler(PlayerOwner player) {
        this.player = player;
    }

    Message sendMessage(int what, Object obj) {
        return new Message(what, obj);
    }

    final class Message {
        final int what;
        final Object obj;

        Message(int what, Object obj) {
            this.what = what;
            this.obj = obj;
        }

        void sendToTarget() {
            player.handleMessage(what, obj);
        }
    }
}
