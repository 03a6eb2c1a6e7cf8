/*
 * Loads one playlist link from a remote endpoint and indexes the JSON reply into lookup maps that
 * readers share. It can also record play outcomes and start background EPG and history-save tasks.
 * fetchPlaylist posts the request, checks the reply and passes it to parsePlaylist, then writes
 * the raw text to a cache file named from a digest of the URL. When a fetch fails after a playlist
 * has already loaded, the old data is kept and no error is raised. parsePlaylist replaces every
 * index map through volatile fields and sets playlist last. Background work runs on a shared
 * static scope on the IO dispatcher, and the job fields stop duplicate launches while a task is
 * still active.
 */
package app.ui;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonArrayBuilder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;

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

public final class PlaylistLoader {

    /**
     * Passed to every digestPrefix call, both for history entries and for cache file names.
     */
    public static final DigestPrefix Companion = new DigestPrefix();
    /**
     * Shared parser used by fetchPlaylist for every server reply.
     */
    public static final Json json = JsonKt.Json(Json.Default, new MultiSelector(26));

    /**
     * A supervisor job means a failing EPG load or history save does not cancel the other tasks
     * launched here.
     */
    public static final CoroutineScope scope;

    public static final HashMap<String, PlaylistLoader> cache;

    /**
     * Sent as the "url" request field and digested to name the cache file.
     */
    public final String url;

    /**
     * Stays null until the first successful parse. fetchPlaylist uses null here to decide whether
     * a failure throws or is ignored.
     */
    public volatile JsonObject playlist;

    /**
     * Keys are the bare id for live and vod items, "s:"+id for series and "e:"+id for episodes.
     * When two entries share a key, the later one replaces the earlier.
     */
    public volatile Map<String, JsonObject> channels;

    /**
     * Maps a section name ("live", "movies", "series") to its list of StreamItem. filterChannels
     * reads this map.
     */
    public volatile Object categories;

    /**
     * Keyed by kind ("live", "vod", "series"). Each value is an array with one built object per
     * group, in source order.
     */
    public volatile Map<String, JsonArray> groupTitles;

    /**
     * Null until loaded elsewhere. refreshEpg starts a load only while it is null, and
     * getEpgPrograms looks rows up in it by lowercased epgId.
     */
    public volatile Object epgIndex;

    /**
     * Maps a stream URL to its User-Agent and Referer headers.
     */
    public volatile Object headers;

    /**
     * Same header maps keyed by lowercased host. A later stream on the same host replaces the
     * earlier entry.
     */
    public volatile Object headersByHost;

    /**
     * List of {h, ok} objects, capped at 60 entries. Access is guarded by synchronizing on the
     * list itself.
     */
    public final ArrayList history;

    /**
     * Kept so that refreshEpg does not start a second load while one is active.
     */
    public Job epgJob;

    /**
     * Kept so that recordHistory does not start a second save while one is active.
     */
    public Job saveJob;

    /**
     * Runs CacheLoadLambda on the IO dispatcher and hands back the suspend marker when the call
     * suspends, otherwise the unit value.
     */
    public static Object loadPlaylist(PlaylistLoader playlistLoader, Continuation continuationBase) {
        Object obj = BuildersKt.withContext(Dispatchers.getIO(), new CacheLoadLambda(playlistLoader, null), continuationBase);
        return obj == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? obj : Unit.INSTANCE;
    }

    public static final void fetchPlaylist(PlaylistLoader loader) {
        try {
            Pair response;
            String string;
            // The request body carries device credentials, the link and refresh=false.
            JsonObjectBuilder obj = new JsonObjectBuilder();
            JsonElementBuildersKt.put(obj, "mac", DeviceApi.getMac());
            JsonElementBuildersKt.put(obj, "secret", DeviceApi.getSecret());
            JsonElementBuildersKt.put(obj, "url", loader.url);
            JsonElementBuildersKt.put(obj, "refresh", Boolean.FALSE);
            JsonObject request = obj.build();
            try {
                // The returned pair holds the HTTP status first and the body text second.
                response = DeviceApi.fetchWithFallback("/v2/list/m3u", request.toString());
            } catch (IOException e2) {
                // A network error reaches the caller only when nothing has loaded yet. Otherwise
                // the current data stays in place.
                if (loader.playlist == null) {
                    throw e2;
                }
                return;
            }
            int status = ((Number) response.getFirst()).intValue();
            string = (String) response.getSecond();

            Object obj2;
            try {
                // Both a parse failure and valid JSON that is not an object end up as a null json2
                // below.
                JsonElement jsonElement = PlaylistLoader.json.parseToJsonElement(string);
                obj2 = jsonElement instanceof JsonObject ? (JsonObject) jsonElement : null;
            } catch (Throwable th) {
                obj2 = ResultKt.createFailure(th);
            }
            JsonObject json2 = obj2 instanceof Result.Failure ? null : (JsonObject) obj2;
            // Success needs status 200, an object body and an "ok" field equal to "true".
            if (status != 200 || json2 == null || !Intrinsics.areEqual(EpisodeCard.getString(json2, "ok"), "true")) {
                if (loader.playlist == null) {
                    // A blank or missing server error falls back to the generic message.
                    String message = null;
                    if (json2 != null) {
                        String error = EpisodeCard.getString(json2, "error");
                        if (error != null && !StringsKt.isBlank(error)) {
                            message = error;
                        }
                    }
                    if (message == null) {
                        message = AppStringKt.appString(R.string.link_err_open);
                    }
                    throw new IOException(message);
                }
                return;
            }
            // Parsing comes before the cache write, so a reply that fails to parse is never
            // cached.
            loader.parsePlaylist(json2);
            // A failure to write the cache is swallowed and does not affect the loaded data.
            try {
                File cache2 = loader.getCacheFile();
                if (cache2 != null) {
                    FilesKt.writeText(cache2, string, Charsets.UTF_8);
                }
            } catch (Throwable th2) {
                ResultKt.createFailure(th2);
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception unchanged, including the IOExceptions raised above,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    public final void parsePlaylist(JsonObject jsonObject) {
        // Builds fresh maps in local variables: channels, headers, groupTitles, categories and
        // headersByHost. The fields are assigned only at the end.
        HashMap hashMap = new HashMap();
        HashMap hashMap5 = new HashMap();
        HashMap hashMap2 = new HashMap();
        HashMap hashMap3 = new HashMap();
        HashMap hashMap4 = new HashMap();
        JsonObject groups = JsonFields.obj(jsonObject, "groups");
        // Each pair is a kind and the section it is read from. Vod items and groups come from
        // "movies".
        for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("live", "live"), new Pair("vod", "movies"), new Pair("series", "series")})) {
            String kind = (String) pair.getFirst();
            String section = (String) pair.getSecond();
            // Maps a group name to its short id, and is rebuilt for each kind. If two groups share
            // a name, the later id wins.
            HashMap hashMap7 = new HashMap();
            JsonArrayBuilder buffer = new JsonArrayBuilder();
            if (groups != null) {
                JsonArray element = EpisodeCard.getArray(groups, section);
                if (element != null) {
                    int i = 0;
                    for (Object obj : JsonFields.objects(element)) {
                        // Guards the running index against int overflow.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        JsonObject group = (JsonObject) obj;
                        // The short id is the first letter of the kind plus a 1-based position.
                        // For example, the third vod group becomes "v3" and the first series group
                        // "s1". A group without a name is stored under "".
                        String string = StringsKt.take(kind, 1) + (i + 1);
                        String str6 = EpisodeCard.getString(group, "name");
                        if (str6 == null) {
                            str6 = "";
                        }
                        hashMap7.put(str6, string);
                        JsonElementBuildersKt.addJsonObject(buffer, new ActionHandler2(string, 5, str6));
                        i++;
                    }
                }
            }
            // Stored even when the section has no groups, which gives an empty array.
            hashMap2.put(kind, buffer.build());
            JsonArray element2 = EpisodeCard.getArray(jsonObject, section);
            Iterable iterable = element2 != null ? JsonFields.objects(element2) : null;
            if (iterable == null) {
                iterable = EmptyList.INSTANCE;
            }
            Iterable iterable2 = iterable;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (JsonObject jsonObject2 : (Iterable<JsonObject>) iterable2) {
                // An item's group names come from its "groups" array, where entries that are not
                // primitives or have null content are skipped. Without that array, the single
                // "group" field is used, defaulting to "".
                JsonArray element3 = EpisodeCard.getArray(jsonObject2, "groups");
                List list;
                if (element3 != null) {
                    ArrayList names = new ArrayList();
                    list = names;
                    for (JsonElement node : (List<JsonElement>) element3) {
                        JsonPrimitive value = node instanceof JsonPrimitive ? (JsonPrimitive) node : null;
                        String name = value != null ? JsonElementKt.getContentOrNull(value) : null;
                        if (name != null) {
                            names.add(name);
                        }
                    }
                } else {
                    String str2 = EpisodeCard.getString(jsonObject2, "group");
                    if (str2 == null) {
                        str2 = "";
                    }
                    list = CollectionsKt.listOf(str2);
                }
                List list2 = list;
                // An item with no id is indexed under "".
                String string2 = EpisodeCard.getString(jsonObject2, "id");
                if (string2 == null) {
                    string2 = "";
                }
                String string3 = string2;
                // The "s:" and "e:" prefixes keep series and episode keys apart from live and vod
                // ids in the same map. Every value of "seasons" is read as an array of episode
                // objects.
                if (Intrinsics.areEqual(kind, "series")) {
                    HashMap hashMap6 = hashMap;
                    hashMap6.put("s:".concat(string3), jsonObject2);
                    JsonObject seasons = JsonFields.obj(jsonObject2, "seasons");
                    Collection hashMapValues = seasons != null ? seasons.values() : null;
                    if (hashMapValues != null) {
                        Iterator it = ((Iterable) hashMapValues).iterator();
                        while (it.hasNext()) {
                            for (JsonObject episode : JsonFields.objects((JsonElement) it.next())) {
                                String str4 = EpisodeCard.getString(episode, "id");
                                if (str4 == null) {
                                    str4 = "";
                                }
                                hashMap6.put("e:".concat(str4), episode);
                            }
                        }
                    }
                } else {
                    // Live and vod items share the bare-id key space, so a later item with the
                    // same id replaces an earlier one.
                    hashMap.put(string3, jsonObject2);
                    List variants = CollectionsKt.listOf(jsonObject2);
                    JsonArray element4 = EpisodeCard.getArray(jsonObject2, "alts");
                    Iterable iterable3 = element4 != null ? JsonFields.objects(element4) : null;
                    if (iterable3 == null) {
                        iterable3 = EmptyList.INSTANCE;
                    }
                    // Checks the main item first, then each of its "alts". An alt's own "ua" or
                    // "referer" takes priority over the item-level value.
                    for (JsonObject alt : (List<JsonObject>) CollectionsKt.plus((Collection) variants, iterable3)) {
                        HashMap hashMap8 = new HashMap();
                        String ua = EpisodeCard.getString(alt, "ua");
                        if (ua == null) {
                            ua = EpisodeCard.getString(jsonObject2, "ua");
                        }
                        if (ua != null && !StringsKt.isBlank(ua)) {
                            hashMap8.put("User-Agent", ua);
                        }
                        String referer = EpisodeCard.getString(alt, "referer");
                        if (referer == null) {
                            referer = EpisodeCard.getString(jsonObject2, "referer");
                        }
                        if (referer != null && !StringsKt.isBlank(referer)) {
                            hashMap8.put("Referer", referer);
                        }
                        String url1 = EpisodeCard.getString(alt, "url");
                        if (url1 == null) {
                            url1 = "";
                        }
                        // Headers are stored only when at least one is set and the URL is
                        // non-empty.
                        if (!hashMap8.isEmpty() && url1.length() > 0) {
                            hashMap5.put(url1, hashMap8);
                            String afterScheme = StringsKt.substringAfter(url1, "://", url1);
                            String hostPart = StringsKt.substringBefore(afterScheme, '/', afterScheme);
                            String host = StringsKt.substringBefore(hostPart, '?', hostPart).toLowerCase(Locale.ROOT);
                            hashMap4.put(host, hashMap8);
                        }
                    }
                }
                // Turns group names into short ids and drops names with no matching group. For
                // example, ["News","Other"], where News is the second live group, gives ["l2"].
                ArrayList arrayList2 = new ArrayList();
                for (String key : (Iterable<String>) list2) {
                    String mapped = (String) hashMap7.get(key);
                    if (mapped != null) {
                        arrayList2.add(mapped);
                    }
                }
                StreamItem streamItem = new StreamItem(jsonObject2, arrayList2);
                arrayList.add(streamItem);
            }
            // Stored under the section name, so vod items live under "movies".
            hashMap3.put(section, arrayList);
        }
        this.channels = hashMap;
        this.categories = hashMap3;
        this.groupTitles = hashMap2;
        this.headers = hashMap5;
        this.headersByHost = hashMap4;
        // Assigned after all the other maps.
        this.playlist = jsonObject;
    }

    public final void recordHistory(boolean z, String str) {
        String digest;
        // Blank input records nothing and starts no save.
        if (StringsKt.isBlank(str)) {
            return;
        }
        // Passed to HistorySaveTask. Set to true when the history holds 20 or more entries at the
        // time of launch.
        Ref.BooleanRef controller = new Ref.BooleanRef();
        synchronized (this.history) {
            ArrayList arrayList = this.history;

            // Stores a digest of the string, made by digestPrefix with length argument 8, instead
            // of the string itself.
            digest = DigestPrefix.digestPrefix(Companion, str, 8);
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(jsonObjectBuilder, "h", digest);
            JsonElementBuildersKt.put(jsonObjectBuilder, "ok", Boolean.valueOf(z));
            arrayList.add(jsonObjectBuilder.build());
            // Keep only the 60 most recent entries.
            while (this.history.size() > 60) {
                this.history.remove(0);
            }
            // While a save is running, the new entry is only added to the list and no further save
            // is launched.
            Job he = this.saveJob;
            if (he != null && he.isActive()) {
                return;
            }
            controller.element = this.history.size() >= 20;
        }
        // Launched after the lock is released, so the task does not start while this thread still
        // holds the history lock.
        this.saveJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HistorySaveTask(controller, this, null));
    }

    /**
     * Starts a load only when the playlist has a non-blank epgUrl, no EPG index exists yet and no
     * earlier load is still active.
     */
    public static final void refreshEpg(PlaylistLoader loader) {
        JsonObject current = loader.playlist;
        String epgUrl;
        if (current != null) {
            epgUrl = EpisodeCard.getString(current, "epgUrl");
        } else {
            epgUrl = null;
        }
        String url2 = epgUrl == null ? "" : epgUrl;
        if (loader.epgIndex != null || StringsKt.isBlank(url2)) {
            return;
        }
        Job epgJob = loader.epgJob;
        if (epgJob == null || !epgJob.isActive()) {
            loader.epgJob = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpgLoadTask(loader, null));
        }
    }

    public final JsonArray getEpgPrograms(String str, int i) {
        String text;
        // Looks up the bare id, so live and vod ids match directly, while series entries need
        // their "s:" prefix. Any missing step returns an empty array.
        JsonObject jsonObject = (JsonObject) ((Map) this.channels).get(str);
        List programs = CollectionsKt.emptyList();
        if (jsonObject == null) {
            return new JsonArray(programs);
        }
        String epgId = EpisodeCard.getString(jsonObject, "epgId");
        if (epgId == null) {
            return new JsonArray(programs);
        }
        String key = epgId.toLowerCase(Locale.ROOT);
        if (key.length() <= 0) {
            return new JsonArray(programs);
        }
        Object index = this.epgIndex;
        JsonArray points;
        // Tries the exact lowercased epgId first, then the part before '@'. For example,
        // "news.tv@sd" retries as "news.tv". A key without '@' is retried unchanged.
        if (index == null || (points = (JsonArray) ((Map) index).get(key)) == null) {
            Object fallbackIndex = this.epgIndex;
            if (fallbackIndex != null) {
                points = (JsonArray) ((Map) fallbackIndex).get(StringsKt.substringBefore(key, '@', key));
            } else {
                points = null;
            }
            if (points == null) {
                return new JsonArray(programs);
            }
        }
        // The current time in seconds, for comparing with the row times.
        long j2 = System.currentTimeMillis() / 1000;
        JsonArrayBuilder buffer = new JsonArrayBuilder();
        int i2 = 0;
        // Each entry starts with its start and end time in seconds; programs that ended over three hours ago are skipped.
        for (JsonElement entry : (List<JsonElement>) points) {
            JsonArray row = entry instanceof JsonArray ? (JsonArray) entry : null;
            // A row needs at least three elements. Rows whose start or end is not a number are
            // skipped.
            if (row == null || row.size() < 3) {
                continue;
            }
            JsonElement startNode = row.get(0);
            JsonPrimitive startValue = startNode instanceof JsonPrimitive ? (JsonPrimitive) startNode : null;
            if (startValue == null || (text = JsonElementKt.getContentOrNull(startValue)) == null) {
                continue;
            }
            Double startParsed = StringsKt.toDoubleOrNull(text);
            if (startParsed == null) {
                continue;
            }
            // Fractional times are truncated, so "1700000000.9" becomes 1700000000.
            long start = (long) startParsed.doubleValue();
            JsonElement endNode = row.get(1);
            JsonPrimitive endValue = endNode instanceof JsonPrimitive ? (JsonPrimitive) endNode : null;
            if (endValue == null || (text = JsonElementKt.getContentOrNull(endValue)) == null) {
                continue;
            }
            Double endParsed = StringsKt.toDoubleOrNull(text);
            if (endParsed == null) {
                continue;
            }
            long end = (long) endParsed.doubleValue();
            // Example with now=100000: an end of 89200 is skipped and an end of 89201 is kept.
            if (end <= j2 - 10800) {
                continue;
            }
            JsonElementBuildersKt.addJsonObject(buffer, new EventJsonBuilder(row, start, end));
            i2++;
            // A limit of i>0 stops after i programs have been added. Zero or a negative value
            // returns every row that qualifies.
            if (i > 0 && i2 >= i) {
                break;
            }
        }
        return buffer.build();
    }

    /**
     * Returns null when there is no app context or cache directory. Otherwise each URL maps to its
     * own file "tp_link_" plus a digest prefix of length 12 plus ".json".
     */
    public final File getCacheFile() {
        Context context = DeviceApi.appContext;
        File cacheDir = context != null ? context.getCacheDir() : null;
        return cacheDir == null ? null : new File(cacheDir, "tp_link_" + DigestPrefix.digestPrefix(Companion, this.url, 12) + ".json");
    }

    static {
        CompletableJob context = SupervisorKt.SupervisorJob(null);
        scope = CoroutineScopeKt.CoroutineScope(context.plus(Dispatchers.getIO()));
        cache = new HashMap();
    }

    /**
     * The maps start empty rather than null, so lookups work before the first parse. playlist and
     * epgIndex stay null.
     */
    public PlaylistLoader(String url) {
        this.url = url;
        Map empty = MapsKt.emptyMap();
        this.channels = empty;
        this.categories = empty;
        this.groupTitles = empty;
        this.headers = empty;
        this.headersByHost = empty;
        this.history = new ArrayList();
    }

    /**
     * A non-primitive or JSON-null element is encoded as the empty string. Flag 2 is
     * Base64.NO_WRAP, so the output has no line breaks.
     */
    public static final String encodeBase64(JsonElement element) {
        JsonPrimitive value = element instanceof JsonPrimitive ? (JsonPrimitive) element : null;
        String text = value != null ? JsonElementKt.getContentOrNull(value) : null;
        String source = text != null ? text : "";
        byte[] bytes = source.getBytes(Charsets.UTF_8);
        String encoded = Base64.encodeToString(bytes, 2);
        return encoded;
    }

    /**
     * Returns a new list. An empty groupId keeps every item in the section, and an unknown section
     * gives an empty list.
     */
    public static final ArrayList<StreamItem> filterChannels(PlaylistLoader loader, String groupId, String section) {
        Iterable<StreamItem> iterable = (List) ((Map) loader.categories).get(section);
        if (iterable == null) {
            iterable = CollectionsKt.emptyList();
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
        String path = StringsKt.substringBefore(url, '?', url);
        String filename = StringsKt.substringAfterLast(path, '/', path);
        String extension = StringsKt.substringAfterLast(filename, '.', "");
        String result = extension.toLowerCase(Locale.ROOT);

        if (!(2 <= result.length() && result.length() < 5)) {
            result = "m3u8";
        }
        return result;
    }

    /**
     * A non-empty value is returned as is. Otherwise the item's first group id is used, or "" if
     * it has none.
     */
    public static final String orFirstName(String output, StreamItem streamItem) {
        if (output.length() > 0) {
            return output;
        }
        String next = (String) CollectionsKt.firstOrNull(streamItem.groupIds);
        return next == null ? "" : next;
    }

    /**
     * The cast to an erased type parameter lets checked exceptions pass undeclared. The method
     * never returns, and its return type allows callers to write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
