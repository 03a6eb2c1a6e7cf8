package app.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.DelayKt;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Process-wide event queue, held in memory and mirrored to SharedPreferences under "queue"; all
 * state is static and shared.
 */
public abstract class AnalyticsQueue {
    public static final DispatcherHolder lazyScope = Json.create(new Capacity(3));
    public static final CoroutineScope scope;
    public static final Regex urlPattern;
    public static final Regex emailPattern;
    public static final Regex secretPattern;
    public static final Regex ipPattern;
    public static final Regex whitespacePattern;
    public static SharedPreferences prefs;
    public static EventSink sink;
    public static int eventCount;
    public static EventSink fallbackSink;
    public static ArrayList queue;
    public static boolean sending;

    static {
        JobHandle job = RecomposeUtils.newJob();
        Dispatchers dispatchers = Main.instance;
        scope = ClipModifier.scopeOf(DelayKt.combine(job, IoDispatcher.instance));
        RegexOption ignoreCase = RegexOption.IGNORE_CASE;
        urlPattern = new Regex("[a-z][a-z0-9+.\\-]*://\\S+", 0);
        emailPattern = new Regex("[\\w.+\\-]+@[\\w\\-]+(\\.[\\w\\-]+)+");
        secretPattern = new Regex("\\b(user(name)?|pass(word)?|senha|token|key|secret|auth|mac)\\b\\s*[=:]\\s*\\S+", 0);
        ipPattern = new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}(:\\d+)?\\b");
        whitespacePattern = new Regex("\\s+");
    }

    // Strips URLs, e-mail addresses, credentials and IP addresses, then collapses whitespace and truncates.
    public static String sanitize(String text, int maxLength) {
        // Null input becomes an empty string, so the result is never null.
        String clean = text == null ? "" : text;
        // URLs are removed before e-mail addresses, so an address inside a URL goes with the URL.
        clean = urlPattern.replace(clean, "");
        clean = emailPattern.replace(clean, "");
        clean = secretPattern.replace(clean, "");
        clean = ipPattern.replace(clean, "");
        // Removed matches can leave runs of spaces; those are collapsed to one before trimming.
        clean = whitespacePattern.replace(clean, " ");
        String finalStr = StringUtils.trim(clean).toString();
        // The cut happens after trimming, so up to maxLength visible characters survive; "fail"
        // with maxLength 40 is kept whole.
        if (finalStr.length() > maxLength) {
            finalStr = finalStr.substring(0, maxLength);
        }
        return finalStr;
    }

    public static void setStatus(AnalyticsEvent aEvent, String status) {
        // An event already sent, or null, is ignored, so repeated status calls never queue a
        // duplicate.
        if (aEvent == null || aEvent.sent) {
            return;
        }
        if (!aEvent.ok) {
            // A blank status is stored as "fail".
            aEvent.code = StringUtils.isBlank(status) ? "fail" : status;
            // A null status reaches here after isBlank and would throw on equals.
            if (!status.equals("screens")) {
                XtreamClient session = SessionManager.currentSession;
                if (session != null) {
                    PlaylistLoader liveCache = session.liveCache;
                    if (liveCache != null) {
                        int id = aEvent.historyId;
                        // Failed events other than "screens" are recorded as failed history in the
                        // current session's live cache, when both exist.
                        liveCache.recordHistory(false, id);
                    }
                }
            }
        }
        enqueue(aEvent);
    }

    public static void flush() {
        // Only one batch is in flight; the flag is set just before launching and must be cleared
        // by the request for later flushes to run.
        if (sending) return;
        List pending = loadQueue();
        if (pending.isEmpty()) return;
        DeviceApi api = DeviceApi.INSTANCE;
        JsonElement state = DeviceApi.getState();
        // Without device state nothing is sent and the queue stays as it is.
        if (state != null) {
            // At most 20 events go per request; the rest wait for a later flush.
            List batch = ListUtils.take(pending, 20);
            JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
            JsonBuilder.putString(jsonObjectBuilder, "mac", DeviceApi.getMac());
            JsonBuilder.putString(jsonObjectBuilder, "secret", DeviceApi.getSecret());
            JsonBuilder.putInt(jsonObjectBuilder, "version_code", 34);
            ApiResponse jsonArray = new ApiResponse(batch);
            jsonObjectBuilder.put("events", jsonArray);
            JsonObject object = jsonObjectBuilder.build();
            String json = object.toString();
            sending = true;
            Resources2.launch(scope, null, new EventBatchRequest(json, batch, null), 3);
        }
    }

    /**
     * Returns the cached list when present; otherwise reads it once from preferences and caches
     * it, so later calls share one mutable list.
     */
    public static List loadQueue() {
        ArrayList arrayList = queue;
        if (arrayList != null) {
            return arrayList;
        }
        String string = prefs != null ? prefs.getString("queue", null) : null;
        List mutableEmptyList = EmptyList.INSTANCE;
        if (string != null) {
            try {
                if (string.length() != 0) {
                    // Any parse failure falls through to an empty queue instead of throwing.
                    JsonElement parsed = lazyScope.parse(string);
                    // A stored value that is not a JSON array is treated as empty.
                    ApiResponse array = parsed instanceof ApiResponse ? (ApiResponse) parsed : null;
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
                        // The required list is always two keys, so this check always passes.
                        if (!required.isEmpty()) {
                            Iterator iterator3 = required.iterator();
                            while (iterator3.hasNext()) {
                                String key = (String) iterator3.next();
                                JsonElement element = (JsonElement) entry.get(key);
                                String str = null;
                                if (element != null) {
                                    JsonPrimitive primitive = JsonText.asPrimitive(element);
                                    str = JsonText.contentOf(primitive);
                                }
                                if (str == null) {
                                    str = "";
                                }
                                // A missing or empty "kind" or "host" drops the whole entry.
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
        // Copied into a mutable list because the empty default cannot be added to.
        ArrayList arrayList2 = ListUtils.toMutable(mutableEmptyList);
        queue = arrayList2;
        return queue;
    }

    public static void enqueue(AnalyticsEvent aEvent) {
        long at;
        if (aEvent.sent) {
            return;
        }
        // Marked sent before any filtering, so a dropped or sampled-out event still counts as
        // handled.
        aEvent.sent = true;
        // Events with no host are never queued, matching the load-time filter on "host".
        if (aEvent.host.length() == 0) {
            return;
        }
        // Successful events are sampled: only one in five is kept.
        if (aEvent.ok) {
            RandomSource instance = Sampler.instance;
            Random random = Sampler.instance.random();
            int i = random.nextInt(5);
            // The other four in five return here, already marked sent.
            if (i != 0) return;
        }
        at = 0;
        JsonObjectBuilder jsonObjectBuilder = new JsonObjectBuilder();
        JsonBuilder.putInt(jsonObjectBuilder, "at", aEvent.timestamp);
        JsonBuilder.putString(jsonObjectBuilder, "kind", aEvent.kind);
        JsonBuilder.putString(jsonObjectBuilder, "host", aEvent.host);
        JsonBuilder.putString(jsonObjectBuilder, "cat", aEvent.category);
        JsonBuilder.putString(jsonObjectBuilder, "title", aEvent.title);
        JsonBuilder.putBoolean(jsonObjectBuilder, "ok", aEvent.ok);
        String code = "";
        if (!aEvent.ok) {
            String code2 = aEvent.code;
            if (StringUtils.isBlank(code2)) {
                code2 = "fail";
            }
            // Failure codes are sanitized and capped at 40 characters; successes carry an empty
            // code.
            code = sanitize(code2, 40);
        }
        JsonBuilder.putString(jsonObjectBuilder, "code", code);
        if (aEvent.ok) {
            JsonBuilder.putInt(jsonObjectBuilder, "ms", aEvent.ms);
        } else {
            // "ms" is JSON null for failures.
            jsonObjectBuilder.put("ms", JsonNullObject.INSTANCE);
        }
        JsonBuilder.putString(jsonObjectBuilder, "fmt", aEvent.format);
        JsonBuilder.putInt(jsonObjectBuilder, "stalls", aEvent.stalls);
        if (aEvent.ok && aEvent.startTime > 0) {
            long elapsedRealtime = SystemClock.elapsedRealtime() - aEvent.startTime;
            // Duration in whole seconds; a negative elapsed value leaves it at 0.
            if (elapsedRealtime / 1000 >= 0) {
                at = elapsedRealtime / 1000;
            }
            JsonBuilder.putInt(jsonObjectBuilder, "dur", at);
        }
        if (aEvent.ok) {
            // Successes carry weight 5, offsetting the one-in-five sampling above.
            JsonBuilder.putInt(jsonObjectBuilder, "w", 5);
        }
        JsonObject object = jsonObjectBuilder.build();
        ArrayList q = (ArrayList) loadQueue();
        q.add(object);
        // Keeps the newest 50 events by dropping the oldest.
        while (q.size() > 50) {
            q.remove(0);
        }
        persistQueue();
    }

    public static void persistQueue() {
        ArrayList q = queue;
        // Nothing is written until loadQueue has created the in-memory list.
        if (q == null) return;
        if (prefs == null) return;
        SharedPreferences.Editor edit = prefs.edit();
        if (edit == null) return;
        // An empty queue removes the key instead of storing an empty array.
        if (q.isEmpty()) {
            edit.remove("queue");
        } else {
            ApiResponse jsonArray = new ApiResponse(q);
            edit.putString("queue", jsonArray.toString());
        }
        // apply writes asynchronously; the in-memory list stays authoritative.
        edit.apply();
    }
}
