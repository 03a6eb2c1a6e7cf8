package app.ui;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.Base64;

import app.vivaplay.mobile.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds one playlist link's parsed state: channel lookup, per-section item lists, group titles,
 * per-URL and per-host request headers, EPG index and a bounded play history.
 */
public final class PlaylistLoader {

    public static final DigestPrefix Companion = new DigestPrefix();
    public static final DispatcherHolder json = JsonSetup.create(new IndexedLambda(26));

    public static final WorkScope scope;

    public static final HashMap cache;

    public final String url;

    /**
     * Written last in parsePlaylist, so a non-null value means the lookup maps beside it already
     * belong to the same parse.
     */
    public volatile JsonDict playlist;

    public volatile Object channels;

    public volatile Object categories;

    public volatile Object groupTitles;

    public volatile Object epgIndex;

    public volatile Object headers;

    public volatile Object headersByHost;

    /**
     * Guarded by its own monitor in recordHistory; holds at most 60 entries.
     */
    public final ArrayList history;

    public LaunchedJob epgJob;

    public LaunchedJob saveJob;

    /**
     * Runs PlaylistLoadTask on the IO dispatcher and hands back the suspend marker when the call
     * suspends, otherwise the unit value.
     */
    public static Object loadPlaylist(PlaylistLoader playlistLoader, ContinuationBase continuationBase) {
        Object obj = Resources2.withContext(IoDispatcher.INSTANCE, new PlaylistLoadTask(playlistLoader, null), continuationBase);
        return obj == SuspendMarker.COROUTINE_SUSPENDED ? obj : Unit.INSTANCE;
    }

    /**
     * Asks the server for the parsed playlist and caches the raw reply. Failures surface only when
     * no playlist is loaded yet; with one already in memory the old data is kept and the call
     * returns quietly.
     */
    public static final void fetchPlaylist(PlaylistLoader loader) {
        try {
            ValuePair response;
            String string;
            DictBuilder obj = new DictBuilder();
            JsonPuts.putString(obj, "mac", DeviceApi.getMac());
            JsonPuts.putString(obj, "secret", DeviceApi.getSecret());
            JsonPuts.putString(obj, "url", loader.url);
            JsonPuts.putBoolean(obj, "refresh", Boolean.FALSE);
            JsonDict request = obj.build();
            try {
                // A network error with a playlist already in memory is swallowed so the current
                // lists stay visible.
                response = DeviceApi.fetchWithFallback("/v2/list/m3u", request.toString());
            } catch (IOException e2) {
                if (loader.playlist == null) {
                    throw e2;
                }
                return;
            }
            // The reply pair is read as an HTTP status code and body text.
            int status = ((Number) response.first).intValue();
            string = (String) response.second;

            Object obj2;
            try {
                JsonNode jsonElement = PlaylistLoader.json.parseElement(string);
                obj2 = jsonElement instanceof JsonDict ? (JsonDict) jsonElement : null;
            } catch (Throwable th) {
                // Malformed JSON becomes a failure value rather than an exception, so it is
                // handled below like any other failed reply.
                obj2 = Dimens.failure(th);
            }
            JsonDict json2 = obj2 instanceof FailureBox ? null : (JsonDict) obj2;
            // A reply counts as good only with status 200, a JSON object body and the "ok" field
            // equal to "true".
            if (status != 200 || json2 == null || !Intrinsics.areEqual(EpisodeCard.getString(json2, "ok"), "true")) {
                if (loader.playlist == null) {
                    // A blank or missing server error falls back to the generic message.
                    String message = null;
                    if (json2 != null) {
                        String error = EpisodeCard.getString(json2, "error");
                        if (error != null && !TextOps.isBlank(error)) {
                            message = error;
                        }
                    }
                    if (message == null) {
                        message = Resources2.getText(R.string.link_err_open);
                    }
                    throw new IOException(message);
                }
                return;
            }
            // The cache file is written only after a successful parse, so it never holds a reply
            // that was rejected.
            loader.parsePlaylist(json2);
            try {
                File cache2 = loader.getCacheFile();
                if (cache2 != null) {
                    FileText.writeText(cache2, string, TextCharsets.UTF_8);
                }
            } catch (Throwable th2) {
                // Cache write errors are dropped; the parsed playlist is already in use.
                Dimens.failure(th2);
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as the IOException above, without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds every lookup map from scratch and publishes them together. Live and VOD items are
     * keyed by bare id, while series are keyed "s:<id>" and their episodes "e:<id>", all in the
     * same channel map. Duplicate ids or group names overwrite earlier ones.
     */
    public final void parsePlaylist(JsonDict jsonObject) {
        HashMap hashMap = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        JsonDict groups = EpisodeCard.getObject(jsonObject, "groups");
        // Each pair maps an internal kind to its JSON section name; the section name also keys the
        // categories map.
        for (ValuePair pair : (List<ValuePair>) ArrayLists.listOf(new ValuePair[]{new ValuePair("live", "live"), new ValuePair("vod", "movies"), new ValuePair("series", "series")})) {
            String kind = (String) pair.first;
            String section = (String) pair.second;
            HashMap hashMap7 = new HashMap();
            ItemBuffer buffer = new ItemBuffer();
            if (groups != null) {
                ApiResponse element = EpisodeCard.getArray(groups, section);
                if (element != null) {
                    int i = 0;
                    for (Object obj : EpisodeCard.asObjects(element)) {
                        // Guards against the index counter overflowing.
                        if (i < 0) {
                            ArrayLists.throwIndexOverflow();
                            throw null;
                        }
                        JsonDict group = (JsonDict) obj;
                        // Group ids are the kind's first letter plus a 1-based position, e.g. the
                        // third vod group becomes "v3".
                        String string = TextOps.take(kind, 1) + (i + 1);
                        String str6 = EpisodeCard.getString(group, "name");
                        if (str6 == null) {
                            str6 = "";
                        }
                        hashMap7.put(str6, string);
                        JsonPuts.addElement(buffer, new ActionHandler2(string, 5, str6));
                        i++;
                    }
                }
            }
            hashMap2.put(kind, buffer.snapshot());
            ApiResponse element2 = EpisodeCard.getArray(jsonObject, section);
            Iterable iterable = element2 != null ? EpisodeCard.asObjects(element2) : null;
            if (iterable == null) {
                iterable = NoItems.INSTANCE;
            }
            Iterable iterable2 = iterable;
            ArrayList arrayList = new ArrayList(IterableUtils.sizeOrDefault(iterable2, 10));
            for (JsonDict jsonObject2 : (Iterable<JsonDict>) iterable2) {
                ApiResponse element3 = EpisodeCard.getArray(jsonObject2, "groups");
                List list;
                // Items may list several groups in "groups" or one in "group"; an item with
                // neither lands in group "".
                if (element3 != null) {
                    ArrayList names = new ArrayList();
                    list = names;
                    for (JsonNode node : (List<JsonNode>) element3.elements) {
                        JsonValue value = node instanceof JsonValue ? (JsonValue) node : null;
                        String name = value != null ? JsonText.textOrNull(value) : null;
                        if (name != null) {
                            names.add(name);
                        }
                    }
                } else {
                    String str2 = EpisodeCard.getString(jsonObject2, "group");
                    if (str2 == null) {
                        str2 = "";
                    }
                    list = Resources2.listOf(str2);
                }
                List list2 = list;
                String string2 = EpisodeCard.getString(jsonObject2, "id");
                if (string2 == null) {
                    string2 = "";
                }
                String string3 = string2;
                if (Intrinsics.areEqual(kind, "series")) {
                    HashMap hashMap6 = hashMap;
                    hashMap6.put("s:".concat(string3), jsonObject2);
                    JsonDict seasons = EpisodeCard.getObject(jsonObject2, "seasons");
                    Collection hashMapValues = seasons != null ? seasons.content.values() : null;
                    if (hashMapValues != null) {
                        Iterator it = ((Iterable) hashMapValues).iterator();
                        while (it.hasNext()) {
                            for (JsonDict episode : (List<JsonDict>) EpisodeCard.asObjects((JsonNode) it.next())) {
                                String str4 = EpisodeCard.getString(episode, "id");
                                if (str4 == null) {
                                    str4 = "";
                                }
                                hashMap6.put("e:".concat(str4), episode);
                            }
                        }
                    }
                } else {
                    hashMap.put(string3, jsonObject2);
                    List variants = Resources2.listOf(jsonObject2);
                    ApiResponse element4 = EpisodeCard.getArray(jsonObject2, "alts");
                    Iterable iterable3 = element4 != null ? EpisodeCard.asObjects(element4) : null;
                    if (iterable3 == null) {
                        iterable3 = NoItems.INSTANCE;
                    }
                    // Headers are taken from the item itself and each alternate, and an alternate
                    // falls back to the item's own "ua" and "referer".
                    for (JsonDict alt : (ArrayList<JsonDict>) ListUtils.plus(variants, iterable3)) {
                        HashMap hashMap8 = new HashMap();
                        String ua = EpisodeCard.getString(alt, "ua");
                        if (ua == null) {
                            ua = EpisodeCard.getString(jsonObject2, "ua");
                        }
                        if (ua != null && !TextOps.isBlank(ua)) {
                            hashMap8.put("User-Agent", ua);
                        }
                        String referer = EpisodeCard.getString(alt, "referer");
                        if (referer == null) {
                            referer = EpisodeCard.getString(jsonObject2, "referer");
                        }
                        if (referer != null && !TextOps.isBlank(referer)) {
                            hashMap8.put("Referer", referer);
                        }
                        String url1 = EpisodeCard.getString(alt, "url");
                        if (url1 == null) {
                            url1 = "";
                        }
                        if (!hashMap8.isEmpty() && url1.length() > 0) {
                            hashMap5.put(url1, hashMap8);
                            String host = TextOps.substringBefore(TextOps.substringBefore(TextOps.substringAfter(url1, "://"), '/'), '?').toLowerCase(Locale.ROOT);
                            hashMap4.put(host, hashMap8);
                        }
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                // Group names with no matching group entry are dropped from the item's group ids.
                for (String key : (Iterable<String>) list2) {
                    String mapped = (String) hashMap7.get(key);
                    if (mapped != null) {
                        arrayList2.add(mapped);
                    }
                }
                StreamItem streamItem = new StreamItem(jsonObject2, arrayList2);
                arrayList.add(streamItem);
            }
            hashMap3.put(section, arrayList);
        }
        // Plain field writes are not atomic as a set; a reader may briefly see new maps next to an
        // older playlist.
        this.channels = hashMap;
        this.categories = hashMap3;
        this.groupTitles = hashMap2;
        this.headers = hashMap5;
        this.headersByHost = hashMap4;
        this.playlist = jsonObject;
    }

    /**
     * Stores only an 8-character digest prefix of the played text and whether playback succeeded.
     * A save is started only when no earlier save job is still active.
     */
    public final void recordHistory(boolean z, String str) {
        String digest;
        if (TextOps.isBlank(str)) {
            return;
        }
        Controller controller = new Controller();
        synchronized (this.history) {
            ArrayList arrayList = this.history;

            digest = DigestPrefix.digestPrefix(Companion, str, 8);
            DictBuilder jsonObjectBuilder = new DictBuilder();
            JsonPuts.putString(jsonObjectBuilder, "h", digest);
            JsonPuts.putBoolean(jsonObjectBuilder, "ok", Boolean.valueOf(z));
            arrayList.add(jsonObjectBuilder.build());
            // Keep only the 60 most recent entries.
            while (this.history.size() > 60) {
                this.history.remove(0);
            }
            JobHandle he = this.saveJob;
            if (he != null && he.isActive()) {
                return;
            }
            // Tells the save task whether at least 20 entries have been collected.
            controller.value = this.history.size() >= 20;
        }
        this.saveJob = Resources2.launch(scope, null, new HistorySaveTask(controller, this, null), 3);
    }

    /**
     * Starts a single EPG download when the playlist gives an EPG URL and no index exists yet. A
     * job that is still active is not duplicated.
     */
    public static final void refreshEpg(PlaylistLoader loader) {
        JsonDict current = loader.playlist;
        String epgUrl;
        if (current != null) {
            epgUrl = EpisodeCard.getString(current, "epgUrl");
        } else {
            epgUrl = null;
        }
        String url2 = epgUrl == null ? "" : epgUrl;
        if (loader.epgIndex != null || TextOps.isBlank(url2)) {
            return;
        }
        JobHandle epgJob = loader.epgJob;
        if (epgJob == null || !epgJob.isActive()) {
            loader.epgJob = Resources2.launch(scope, null, new EpgLoadTask(loader, null), 3);
        }
    }

    /**
     * Returns up to i programs for the given channel id, or all of them when i is 0 or less. An
     * empty list comes back for an unknown channel, missing epgId or no index.
     */
    public final ApiResponse getEpgPrograms(String str, int i) {
        String text;
        JsonDict jsonObject = (JsonDict) ((Map) this.channels).get(str);
        NoItems programs = NoItems.INSTANCE;
        if (jsonObject == null) {
            return new ApiResponse(programs);
        }
        String epgId = EpisodeCard.getString(jsonObject, "epgId");
        if (epgId == null) {
            return new ApiResponse(programs);
        }
        String key = epgId.toLowerCase(Locale.ROOT);
        if (key.length() <= 0) {
            return new ApiResponse(programs);
        }
        Object index = this.epgIndex;
        ApiResponse points;
        if (index == null || (points = (ApiResponse) ((Map) index).get(key)) == null) {
            Object fallbackIndex = this.epgIndex;
            if (fallbackIndex != null) {
                // Falls back to the part of the id before '@', e.g. "news.uk@hd" is also looked up
                // as "news.uk".
                points = (ApiResponse) ((Map) fallbackIndex).get(TextOps.substringBefore(key, '@'));
            } else {
                points = null;
            }
            if (points == null) {
                return new ApiResponse(programs);
            }
        }
        long j2 = System.currentTimeMillis() / 1000;
        ItemBuffer buffer = new ItemBuffer();
        int i2 = 0;
        // Each entry starts with its start and end time in seconds; programs that ended over three hours ago are skipped.
        for (JsonNode entry : (List<JsonNode>) points.elements) {
            ApiResponse row = entry instanceof ApiResponse ? (ApiResponse) entry : null;
            // Rows need at least three elements; the first two are parsed as numbers, which may be
            // given as text.
            if (row == null || row.elements.size() < 3) {
                continue;
            }
            JsonNode startNode = (JsonNode) row.elements.get(0);
            JsonValue startValue = startNode instanceof JsonValue ? (JsonValue) startNode : null;
            if (startValue == null || (text = JsonText.textOrNull(startValue)) == null) {
                continue;
            }
            Double startParsed = NumberParse.toDoubleOrNull(text);
            if (startParsed == null) {
                continue;
            }
            long start = (long) startParsed.doubleValue();
            JsonNode endNode = (JsonNode) row.elements.get(1);
            JsonValue endValue = endNode instanceof JsonValue ? (JsonValue) endNode : null;
            if (endValue == null || (text = JsonText.textOrNull(endValue)) == null) {
                continue;
            }
            Double endParsed = NumberParse.toDoubleOrNull(text);
            if (endParsed == null) {
                continue;
            }
            long end = (long) endParsed.doubleValue();
            // 10800 seconds is three hours.
            if (end <= j2 - 10800) {
                continue;
            }
            JsonPuts.addElement(buffer, new EventJsonBuilder(row, start, end));
            i2++;
            if (i > 0 && i2 >= i) {
                break;
            }
        }
        return buffer.snapshot();
    }

    /**
     * Returns null when no app context is set. Each link gets its own cache file, named from a
     * 12-character digest prefix of its URL.
     */
    public final File getCacheFile() {
        Context context = DeviceApi.appContext;
        File cacheDir = context != null ? context.getCacheDir() : null;
        return cacheDir == null ? null : new File(cacheDir, TextJoin.join3("tp_link_", DigestPrefix.digestPrefix(Companion, this.url, 12), ".json"));
    }

    static {
        ParentJob context = RecomposeUtils.supervisorJob();
        scope = ClipModifier.scopeOf(ContextOps.plus(context, IoDispatcher.INSTANCE));
        cache = new HashMap();
    }

    public PlaylistLoader(String url) {
        this.url = url;
        NoEntries empty = NoEntries.INSTANCE;
        this.channels = empty;
        this.categories = empty;
        this.groupTitles = empty;
        this.headers = empty;
        this.headersByHost = empty;
        this.history = new ArrayList();
    }

    public static final String encodeBase64(JsonNode element) {
        JsonValue value = element instanceof JsonValue ? (JsonValue) element : null;
        String text = value != null ? JsonText.textOrNull(value) : null;
        String source = text != null ? text : "";
        byte[] bytes = source.getBytes(TextCharsets.UTF_8);
        // Flag 2 is Base64.NO_WRAP, so the output has no line breaks. Non-text elements encode as
        // an empty string.
        String encoded = Base64.encodeToString(bytes, 2);
        return encoded;
    }

    /**
     * An empty groupId matches every item in the section; an unknown section gives an empty list.
     */
    public static final ArrayList filterChannels(PlaylistLoader loader, String groupId, String section) {
        Iterable<StreamItem> iterable = (List) ((Map) loader.categories).get(section);
        if (iterable == null) {
            iterable = NoItems.INSTANCE;
        }
        ArrayList channels = new ArrayList();
        for (StreamItem streamItem : iterable) {
            StreamItem streamItem2 = (StreamItem) streamItem;
            if (groupId.length() != 0 && !streamItem2.groupIds.contains(groupId)) {
                continue;
            }
            channels.add(streamItem);
        }
        return channels;
    }

    public static String guessExtension(String url) {
        String path = TextOps.substringBefore(url, '?');
        String filename = TextOps.substringAfterLast(path, '/', path);
        String extension = TextOps.substringAfterLast(filename, '.', "");
        String result = extension.toLowerCase(Locale.ROOT);

        if (!(2 <= result.length() && result.length() < 5)) {
            result = "m3u8";
        }
        return result;
    }

    /**
     * Uses the item's first group id when output is empty, and "" when there are no group ids.
     */
    public static final String orFirstName(String output, StreamItem streamItem) {
        if (output.length() > 0) {
            return output;
        }
        String next = (String) ListUtils.firstOrNull(streamItem.groupIds);
        return next == null ? "" : next;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
