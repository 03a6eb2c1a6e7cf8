/*
 * Collects event records as JSON objects in an in-memory list that is mirrored to
 * SharedPreferences, and sends them in batches. Events arrive through setStatus or enqueue, which
 * marks each event as handled, samples successful ones, builds a JSON record with a sanitized
 * failure code and appends it to the queue, keeping the newest 50 and persisting. loadQueue
 * restores the list from the "queue" preference on first use and caches it in the static queue
 * field, so prefs must be assigned before that first call. flush takes up to 20 queued records,
 * wraps them with device credentials and hands the payload to a coroutine on the IO scope; while
 * sending is true, further flush calls return at once.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.Random;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AnalyticsQueue {
    /**
     * Json instance built from the default configuration plus the settings applied by
     * MultiSelector(12); loadQueue uses it to parse the stored queue.
     */
    public static final Json lazyScope = JsonKt.Json(Json.Default, new MultiSelector(12));
    public static final CoroutineScope scope;
    public static final Regex urlPattern;
    public static final Regex emailPattern;
    public static final Regex secretPattern;
    public static final Regex ipPattern;
    public static final Regex whitespacePattern;
    /**
     * Backing store for the queue under the key "queue"; while it is null, loadQueue starts from
     * an empty list and persistQueue writes nothing.
     */
    public static SharedPreferences prefs;
    public static Object sink;
    public static int eventCount;
    public static Object fallbackSink;
    /**
     * Cached list of queued event objects; it is null until the first loadQueue call, after which
     * every read and write goes through this same list.
     */
    public static ArrayList queue;
    /**
     * Set by flush just before it launches the upload; while it is true, flush returns without
     * doing anything.
     */
    public static boolean sending;

    static {
        // With a supervisor job, one failing upload coroutine does not cancel the scope or its
        // other children; work runs on the IO dispatcher.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        Dispatchers dispatchers = Dispatchers.INSTANCE;
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        urlPattern = new Regex("[a-z][a-z0-9+.\\-]*://\\S+", ignoreCase);
        emailPattern = new Regex("[\\w.+\\-]+@[\\w\\-]+(\\.[\\w\\-]+)+");
        // Matches a credential keyword as a whole word, then = or : and the next non-space run,
        // e.g. "token = abc" or "Password:xyz".
        secretPattern = new Regex("\\b(user(name)?|pass(word)?|senha|token|key|secret|auth|mac)\\b\\s*[=:]\\s*\\S+", ignoreCase);
        ipPattern = new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}(:\\d+)?\\b");
        whitespacePattern = new Regex("\\s+");
    }

    // Strips URLs, e-mail addresses, credentials and IP addresses, then collapses whitespace and truncates.
    public static String sanitize(String text, int maxLength) {
        String clean = text == null ? "" : text;
        // URLs go first, so any e-mail-like or credential-like text inside a URL is removed as
        // part of the whole URL match.
        clean = urlPattern.replace(clean, "");
        clean = emailPattern.replace(clean, "");
        clean = secretPattern.replace(clean, "");
        clean = ipPattern.replace(clean, "");
        clean = whitespacePattern.replace(clean, " ");
        String finalStr = StringsKt.trim(clean).toString();
        // Truncation happens after trimming, so the result is at most maxLength characters;
        // enqueue uses this to cap failure codes at 40.
        if (finalStr.length() > maxLength) {
            finalStr = finalStr.substring(0, maxLength);
        }
        return finalStr;
    }

    /**
     * Records an event's outcome once, ignoring events already sent. A failed event takes the
     * status as its code, with a blank status becoming "fail". Unless the status is "screens", the
     * current session's live cache, when present, also records a failed history entry for the
     * event's historyId. Successful events keep their code. In both cases the event then goes to
     * enqueue.
     */
    public static void setStatus(AnalyticsEvent aEvent, String status) {
        if (aEvent == null || aEvent.sent) {
            return;
        }
        if (!aEvent.ok) {
            aEvent.code = StringsKt.isBlank(status) ? "fail" : status;
            if (!status.equals("screens")) {
                XtreamClient session = SessionManager.currentSession;
                if (session != null) {
                    PlaylistLoader liveCache = session.liveCache;
                    if (liveCache != null) {
                        String id = aEvent.historyId;
                        liveCache.recordHistory(false, id);
                    }
                }
            }
        }
        enqueue(aEvent);
    }

    /**
     * Sends at most the first 20 queued records per call, and does nothing when the queue is empty
     * or DeviceApi has no state. The batched records are not removed from the queue here; the
     * payload string and the batch list are handed to EventBatchRequest.
     */
    public static void flush() {
        if (sending) return;
        List pending = loadQueue();
        if (pending.isEmpty()) return;
        DeviceApi api = DeviceApi.INSTANCE;
        DeviceInfo state = DeviceApi.getState();
        if (state != null) {
            List batch = CollectionsKt.take(pending, 20);
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonElementBuildersKt.put(jsonObjectBuilder, "mac", DeviceApi.getMac());
            JsonElementBuildersKt.put(jsonObjectBuilder, "secret", DeviceApi.getSecret());
            // Payload shape: {"mac":…,"secret":…,"version_code":34,"events":[…]}.
            JsonElementBuildersKt.put(jsonObjectBuilder, "version_code", 34);
            JsonArray jsonArray = new JsonArray(batch);
            jsonObjectBuilder.put("events", jsonArray);
            JsonObject object = jsonObjectBuilder.build();
            String json = object.toString();
            // The flag is set before launch, so a flush made while the coroutine runs sees it and
            // returns early.
            sending = true;
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EventBatchRequest(json, batch, null));
        }
    }

    /**
     * Returns the cached list when there is one. Otherwise it reads the "queue" string once, keeps
     * the array elements that are JSON objects, and caches the result as a new mutable ArrayList.
     * A missing, empty, non-array or unparsable value, or any exception while filtering, gives an
     * empty queue. Callers get the shared list itself, so their changes alter the queue.
     */
    public static List loadQueue() {
        ArrayList arrayList = queue;
        if (arrayList != null) {
            return arrayList;
        }
        String string = prefs != null ? prefs.getString("queue", null) : null;
        List mutableEmptyList = CollectionsKt.emptyList();
        if (string != null) {
            try {
                if (string.length() != 0) {
                    JsonElement parsed = lazyScope.parseToJsonElement(string);
                    JsonArray array = parsed instanceof JsonArray ? (JsonArray) parsed : null;
                    Iterable iterable = array == null ? mutableEmptyList : array;
                    ArrayList objects = new ArrayList();
                    Iterator iterator = iterable.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (next instanceof JsonObject) {
                            objects.add(next);
                        }
                    }
                    ArrayList listBuilder = new ArrayList();
                    Iterator iterator2 = objects.iterator();
                    // Keeps only entries whose "kind" and "host" are both non-empty.
                    nextEntry: while (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        JsonObject entry = (JsonObject) next2;
                        List required = ArraysKt.asList(new String[]{"kind", "host"});
                        if (!required.isEmpty()) {
                            Iterator iterator3 = required.iterator();
                            while (iterator3.hasNext()) {
                                String key = (String) iterator3.next();
                                // A missing key counts as empty, and so does a JSON null, since it
                                // has no content.
                                JsonElement element = (JsonElement) entry.get(key);
                                String str = null;
                                if (element != null) {
                                    JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(element);
                                    str = JsonElementKt.getContentOrNull(primitive);
                                }
                                if (str == null) {
                                    str = "";
                                }
                                if (str.length() <= 0) {
                                    continue nextEntry;
                                }
                            }
                        }
                        listBuilder.add(next2);
                    }
                    mutableEmptyList = listBuilder;
                }
            } catch (Exception ignored) {
            }
        }
        // Copying into an ArrayList matters because enqueue casts the result to ArrayList and adds
        // to it.
        ArrayList arrayList2 = new ArrayList(mutableEmptyList);
        queue = arrayList2;
        return queue;
    }

    /**
     * Builds one JSON record for the event and appends it to the queue. The sent flag is set
     * before the host check and the sampling, so an event dropped here can never be queued later.
     */
    public static void enqueue(AnalyticsEvent aEvent) {
        long at;
        if (aEvent.sent) {
            return;
        }
        aEvent.sent = true;
        if (aEvent.host.length() == 0) {
            return;
        }
        // Successful events are sampled: only one in five is kept.
        if (aEvent.ok) {
            Random.Default instance = Random.Default;
            Random random = Random.Default;
            int i = random.nextInt(5);
            if (i != 0) return;
        }
        at = 0;
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonElementBuildersKt.put(jsonObjectBuilder, "at", aEvent.timestamp);
        JsonElementBuildersKt.put(jsonObjectBuilder, "kind", aEvent.kind);
        JsonElementBuildersKt.put(jsonObjectBuilder, "host", aEvent.host);
        JsonElementBuildersKt.put(jsonObjectBuilder, "cat", aEvent.category);
        JsonElementBuildersKt.put(jsonObjectBuilder, "title", aEvent.title);
        JsonElementBuildersKt.put(jsonObjectBuilder, "ok", aEvent.ok);
        String code = "";
        // A failed event gets its code sanitized and capped at 40 characters, defaulting to
        // "fail"; a successful event sends an empty code.
        if (!aEvent.ok) {
            String code2 = aEvent.code;
            if (StringsKt.isBlank(code2)) {
                code2 = "fail";
            }
            code = sanitize(code2, 40);
        }
        JsonElementBuildersKt.put(jsonObjectBuilder, "code", code);
        // Only successful events report ms; failures send an explicit JSON null.
        if (aEvent.ok) {
            JsonElementBuildersKt.put(jsonObjectBuilder, "ms", aEvent.ms);
        } else {
            jsonObjectBuilder.put("ms", JsonNull.INSTANCE);
        }
        JsonElementBuildersKt.put(jsonObjectBuilder, "fmt", aEvent.format);
        JsonElementBuildersKt.put(jsonObjectBuilder, "stalls", aEvent.stalls);
        // Duration in whole seconds since startTime on the elapsedRealtime clock, written only for
        // successful events that have a start time. For example, 12500 ms elapsed gives dur 12,
        // and a negative difference is written as 0.
        if (aEvent.ok && aEvent.startTime > 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - aEvent.startTime;
            if (elapsedRealtime / 1000 >= 0) {
                at = elapsedRealtime / 1000;
            }
            JsonElementBuildersKt.put(jsonObjectBuilder, "dur", at);
        }
        if (aEvent.ok) {
            // This 5 equals the bound of the sampling draw above, and every kept successful record
            // carries it.
            JsonElementBuildersKt.put(jsonObjectBuilder, "w", 5);
        }
        JsonObject object = jsonObjectBuilder.build();
        ArrayList q = (ArrayList) loadQueue();
        q.add(object);
        // Caps the queue at 50 by dropping the oldest entries from the front; a 51st record
        // removes index 0 once.
        while (q.size() > 50) {
            q.remove(0);
        }
        persistQueue();
    }

    /**
     * Writes the cached queue as a JSON array string under "queue", or removes the key when the
     * queue is empty so that a later load starts empty. Does nothing if the queue was never loaded
     * or prefs is unset; apply writes to disk asynchronously.
     */
    public static void persistQueue() {
        ArrayList q = queue;
        if (q == null) return;
        if (prefs == null) return;
        SharedPreferences.Editor edit = prefs.edit();
        if (edit == null) return;
        if (q.isEmpty()) {
            edit.remove("queue");
        } else {
            JsonArray jsonArray = new JsonArray(q);
            edit.putString("queue", jsonArray.toString());
        }
        edit.apply();
    }
}
