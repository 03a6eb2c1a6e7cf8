/*
 * Turns uncaught throwables into small scrubbed records, and does the same for recorded ANR and
 * native-crash process exits on Android 11 and later. The records are kept in a JSON array file in
 * app storage, and every entry point returns silently until appContext is set. enqueueReport
 * merges repeats, prunes by age and count, and rewrites the file under lock. sendQueue copies a
 * batch under the same lock, posts it without holding the lock, then removes the sent entries by
 * reportKey. The daily upload count and the last processed exit timestamp live in shared
 * preferences.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Crash and ANR reporting: collapses uncaught exceptions and process exits (via
 * {@link android.app.ApplicationExitInfo}) to compact records, queues them locally with strict caps
 * and scrubbing, and uploads them best-effort through the `/v2/device/crash` endpoint. Never logs.
 */
@SuppressLint("StaticFieldLeak")
@SuppressWarnings({ "deprecation", "removal" })
public final class CrashReporter {

    // Shared preferences file holding the exit_seen timestamp and the day and sent upload counter.
    private static final String PREFS = "tp_crash";
    private static final String QUEUE_FILE = "tp_crash_queue.json";
    // Number of queue entries kept after each prune; a merge into an existing entry does not grow
    // the queue.
    private static final int MAX_QUEUED = 10;
    // Upper bound on reports uploaded per local calendar day, counted only on 2xx responses.
    private static final int MAX_PER_DAY = 20;
    // Seven days in milliseconds; older exits are not queued and older entries are pruned.
    private static final long MAX_AGE_MS = 7L * 24 * 60 * 60 * 1000;
    // Compared against the character length of the JSON body string; a larger body drops the whole
    // queue.
    private static final int MAX_BODY_BYTES = 32000;
    private static final int MAX_MESSAGE = 300;
    // Stack cap in characters; enqueueReport then backs off to the last full line.
    private static final int MAX_STACK = 2000;
    // Frame limit for both Java stacks and ANR thread dumps.
    private static final int MAX_TRACE_LINES = 15;

    // The SupervisorJob keeps one failed child from cancelling other work launched here, and all
    // of it runs on the IO dispatcher.
    public static final CoroutineScope scope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    // Must be assigned before any reporting call; while it is null, collection, queueing and
    // upload all return without doing anything.
    public static Context appContext;
    // Guards every read-modify-write of the queue file so that concurrent enqueue and send calls
    // do not lose entries.
    public static final Object lock = new Object();
    public static final AtomicBoolean flushStarted = new AtomicBoolean(false);

    // ── Collection ───────────────────────────────────────────────────────────

    public static void reportThrowable(Throwable e) throws JSONException {
        // Builds the message from the simple class name, e.g. "IllegalStateException: bad state",
        // and falls back to the full name when the simple name is empty, as it is for anonymous
        // classes.
        String name = e.getClass().getSimpleName();
        if (name.isEmpty()) name = e.getClass().getName();
        String msg = e.getMessage();
        String message = msg != null ? name + ": " + msg : name;
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        pw.flush();
        // Drops the first printed line, the throwable's own header, which the message already
        // carries; each remaining line is then trimmed.
        Iterable<String> lines = CollectionsKt.drop(StringsKt.lines(sw.toString()), 1);
        List<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        for (String line : lines) {
            trimmed.add(StringsKt.trim(line).toString());
        }
        List<String> frames = new ArrayList<>();
        for (String line : trimmed) {
            if (line.length() > 0) frames.add(line);
        }
        List<String> kept = new ArrayList<>();
        // Keeps the first 15 non-blank frames, including any cause lines that fall within them.
        kept.addAll(CollectionsKt.take(frames, MAX_TRACE_LINES));
        // When the first "Caused by:" lies past the kept frames, append it and a few lines after it.
        int causeIndex = 0;
        Iterator<String> iterator = frames.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                causeIndex = -1;
                break;
            }
            if (StringsKt.startsWith(iterator.next(), "Caused by:", false)) break;
            causeIndex++;
        }
        // With 40 frames and the first "Caused by:" at index 22, frames 22 through 25 are appended
        // after the first 15. A cause at index 10 is already kept, and -1 means there is none.
        if (causeIndex >= MAX_TRACE_LINES) {
            kept.addAll(frames.subList(causeIndex, Math.min(frames.size(), causeIndex + 4)));
        }
        // A limit of -1 means no truncation, so the ellipsis argument never applies.
        String stack = CollectionsKt.joinToString(kept, "\n", "", "", -1, "...", null);
        String screen = "other";
        // Any failure reading the current screen leaves the fallback "other".
        try {
            screen = SessionReporter.currentScreen;
        } catch (Throwable ignored) {
        }
        // Stamped with the current time, whereas exit reasons use the time the system recorded.
        enqueueReport("crash", message, stack, screen, System.currentTimeMillis());
    }

    // Needs API 30 for getHistoricalProcessExitReasons. Walks exits oldest first and queues only
    // ANRs and native crashes that are newer than the stored exit_seen mark and no older than
    // seven days, then advances the mark. Errors are swallowed, and a failure before the save
    // leaves the mark unchanged.
    public static void collectExitReasons() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) return;
        Context ctx = appContext;
        if (ctx == null) return;
        try {
            SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            long lastSeen = prefs.getLong("exit_seen", 0L);
            Object svc = ctx.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager am = svc instanceof ActivityManager ? (ActivityManager) svc : null;
            if (am == null) return;
            List<ApplicationExitInfo> reasons =
                    am.getHistoricalProcessExitReasons(ctx.getPackageName(), 0, 0);
            long newest = lastSeen;
            long now = System.currentTimeMillis();
            for (ApplicationExitInfo r : CollectionsKt.sortedWith(reasons, Comparator.comparingLong(ApplicationExitInfo::getTimestamp))) {
                if (r.getTimestamp() <= lastSeen) continue;
                // The mark advances for every newer exit, including skipped kinds and stale ones,
                // so none of them is examined again.
                newest = Math.max(newest, r.getTimestamp());
                String kind;
                switch (r.getReason()) {
                    case ApplicationExitInfo.REASON_ANR: kind = "anr"; break;
                    case ApplicationExitInfo.REASON_CRASH_NATIVE: kind = "crash"; break;
                    default: continue;
                }
                // Age is checked after the mark moves, so an exit older than seven days is skipped
                // for good.
                if (now - r.getTimestamp() > MAX_AGE_MS) continue;
                String desc = r.getDescription() != null ? StringsKt.trim(r.getDescription()).toString()
                        : null;
                String message;
                if ("anr".equals(kind)) {
                    message = desc == null || desc.isEmpty() ? "ANR" : "ANR: " + desc;
                } else {
                    message = desc == null || desc.isEmpty() ? "Native crash"
                            : "Native crash: " + desc;
                }
                String screen = null;
                try {
                    // The process state summary bytes are read as a UTF-8 screen name; missing,
                    // failing or blank data becomes "other".
                    byte[] summary = r.getProcessStateSummary();
                    if (summary != null) screen = new String(summary, Charsets.UTF_8);
                } catch (Throwable ignored) {
                }
                if (screen == null || StringsKt.isBlank(screen)) screen = "other";
                // Only ANRs carry a stack, taken from the trace dump; native crashes are queued
                // with an empty one.
                String stack = "anr".equals(kind) ? readTraceTail(r) : "";
                enqueueReport(kind, message, stack, screen, r.getTimestamp());
            }
            if (newest != lastSeen) {
                prefs.edit().putLong("exit_seen", newest).apply();
            }
        } catch (Throwable ignored) {
        }
    }

    // Skips the ANR trace dump up to the thread header starting with "main" in quotes. It then
    // collects trimmed frame, native, waiting and locked lines until a blank line ends that thread
    // or 15 are gathered. Other lines in the block are skipped without ending it, and a missing
    // stream or any error gives an empty string.
    public static String readTraceTail(ApplicationExitInfo r) {
        try {
            List<String> frames = new ArrayList<>();
            InputStream in = r.getTraceInputStream();
            if (in == null) return "";
            try (BufferedReader br =
                    new BufferedReader(new InputStreamReader(in, Charsets.UTF_8), 8192)) {
                boolean inMain = false;
                String line;
                while (frames.size() < MAX_TRACE_LINES && (line = br.readLine()) != null) {
                    if (!inMain) {
                        if (StringsKt.startsWith(line, "\"main\"", false)) inMain = true;
                        continue;
                    }
                    if (StringsKt.isBlank(line)) break;
                    String t = StringsKt.trim(line).toString();
                    if (StringsKt.startsWith(t, "at ", false)
                            || StringsKt.startsWith(t, "native:", false)
                            || StringsKt.startsWith(t, "- waiting", false)
                            || StringsKt.startsWith(t, "- locked", false)) {
                        frames.add(t);
                    }
                }
            }
            return CollectionsKt.joinToString(frames, "\n", "", "", -1, "...", null);
        } catch (Throwable ignored) {
            return "";
        }
    }

    // ── Queue ────────────────────────────────────────────────────────────────

    public static void enqueueReport(String kind, String rawMsg, String rawStack,
            String screen, long at) throws JSONException {
        // Scrubs first and cuts afterwards, so the 300-character message limit applies to the
        // masked text.
        Context ctx = appContext;
        if (ctx == null) return;
        String message = StringsKt.take(scrub(rawMsg), MAX_MESSAGE);
        String stack = scrub(rawStack);
        // Cuts to 2000 characters, then back to the last newline so no half frame remains. If the
        // last newline before the cut sits at index 1985, 1985 characters are kept. A stack with
        // no newline after its first character keeps all 2000.
        if (stack.length() > MAX_STACK) {
            stack = stack.substring(0, MAX_STACK);
            int nl = StringsKt.lastIndexOf(stack, '\n', StringsKt.getLastIndex(stack), false);
            if (nl > 0) stack = stack.substring(0, nl);
        }
        synchronized (lock) {
            JSONArray queue = loadQueue(ctx);
            // Entries match on kind, scrubbed message and first stack line. A match only raises
            // count, capped at 1000, and keeps its original time and screen.
            String stackTop = StringsKt.substringBefore(stack, '\n', stack);
            boolean merged = false;
            for (int i = 0; i < queue.length(); i++) {
                JSONObject e = queue.optJSONObject(i);
                if (e == null) continue;
                if (Intrinsics.areEqual(e.optString("kind"), kind)
                        && Intrinsics.areEqual(e.optString("message"), message)
                        && StringsKt.substringBefore(e.optString("stack"), '\n', e.optString("stack")).equals(stackTop)) {
                    e.put("count", Math.min(1000, e.optInt("count", 1) + 1));
                    merged = true;
                    break;
                }
            }
            if (!merged) {
                JSONObject e = new JSONObject();
                e.put("kind", kind);
                e.put("message", message);
                e.put("stack", stack);
                e.put("screen", screen);
                e.put("count", 1);
                e.put("at", at);
                queue.put(e);
            }
            // Pruning after every insert keeps the file within the age and size limits.
            saveQueue(ctx, pruneQueue(queue));
        }
    }

    // A missing, unreadable or malformed file reads as an empty queue, so its contents are
    // replaced on the next save.
    public static JSONArray loadQueue(Context ctx) {
        try {
            File f = new File(ctx.getFilesDir(), QUEUE_FILE);
            if (f.exists()) {
                return new JSONArray(FilesKt.readText(f, Charsets.UTF_8));
            }
        } catch (Throwable ignored) {
        }
        return new JSONArray();
    }

    public static void saveQueue(Context ctx, JSONArray queue) {
        try {
            File f = new File(ctx.getFilesDir(), QUEUE_FILE);
            // An empty queue removes the file instead of writing an empty array.
            if (queue.length() == 0) {
                f.delete();
                return;
            }
            // Writes a temporary file and renames it over the queue, so an interrupted write
            // leaves the previous queue file intact; if the rename fails, the queue file is
            // written directly.
            File tmp = new File(ctx.getFilesDir(), QUEUE_FILE + ".tmp");
            FilesKt.writeText(tmp, queue.toString(), Charsets.UTF_8);
            if (!tmp.renameTo(f)) {
                FilesKt.writeText(f, queue.toString(), Charsets.UTF_8);
                tmp.delete();
            }
        } catch (Throwable ignored) {
        }
    }

    // Drops non-object entries and those older than seven days; an entry without "at" counts as
    // current. Keeps the last 10 in array order, which is insertion order because merges update
    // entries in place.
    public static JSONArray pruneQueue(JSONArray queue) {
        long now = System.currentTimeMillis();
        List<JSONObject> keep = new ArrayList<>();
        for (int i = 0; i < queue.length(); i++) {
            JSONObject e = queue.optJSONObject(i);
            if (e == null) continue;
            if (now - e.optLong("at", now) > MAX_AGE_MS) continue;
            keep.add(e);
        }
        // Keep the newest MAX_QUEUED.
        return new JSONArray(
                CollectionsKt.takeLast(keep, MAX_QUEUED));
    }

    // ── Upload ───────────────────────────────────────────────────────────────

    public static void sendQueue() throws NoSuchAlgorithmException, JSONException {
        // Status below 200, or 500 and above, leaves the queue for a later try. Any other status
        // removes the sent reports, and only 2xx adds them to the daily count.
        Context ctx = appContext;
        if (ctx == null) return;
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // The day key uses the device's default time zone; when it differs from the stored day,
        // the counter starts again at zero.
        String todayKey = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        int sentToday = Intrinsics.areEqual(prefs.getString("day", ""), todayKey)
                ? prefs.getInt("sent", 0) : 0;
        List<JSONObject> batch;
        synchronized (lock) {
            JSONArray queue = pruneQueue(loadQueue(ctx));
            saveQueue(ctx, queue);
            if (queue.length() == 0) return;
            // Once the daily cap is reached, pending reports are discarded rather than carried
            // over.
            if (sentToday >= MAX_PER_DAY) {
                saveQueue(ctx, new JSONArray());
                return;
            }
            // Copies the entries out so the lock can be released before the network request.
            batch = new ArrayList<>();
            for (int i : RangesKt.until(0, queue.length())) {
                JSONObject entry = queue.optJSONObject(i);
                if (entry != null) batch.add(entry);
            }
        }
        // Takes only what the day still allows: 15 sent today and 10 queued gives the first 5.
        List<JSONObject> reports = CollectionsKt.take(batch,
                Math.min(batch.size(), MAX_PER_DAY - sentToday));
        JSONObject body = new JSONObject();
        body.put("brand", "brightcast");
        body.put("platform", "android");
        body.put("model", StringsKt.take(
                Build.MODEL != null ? Build.MODEL : "", 60));
        body.put("os", StringsKt.take(
                StringsKt.trim("Android " + (Build.VERSION.RELEASE != null ?
                        Build.VERSION.RELEASE : "")).toString(), 40));
        body.put("app_version", "1.0.17");
        body.put("version_code", 34);
        body.put("ota", 0);
        // The device id is the SHA-256 of a fixed prefix joined to DeviceApi.getMac(), with each
        // byte rendered through MultiSelector(14), cut to 24 characters.
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] digest = md.digest(("tp-err|" + DeviceApi.getMac()).getBytes(Charsets.UTF_8));
        body.put("device_id", StringsKt.take(
                ArraysKt.joinToString(digest, "", "", "", -1, "...", new MultiSelector(14)), 24));
        body.put("reports", new JSONArray(reports));

        String json = body.toString();
        // The length counts UTF-16 characters, not encoded bytes.
        if (json.length() > MAX_BODY_BYTES) {
            synchronized (lock) {
                saveQueue(ctx, new JSONArray()); // oversized batch is dropped
            }
            return;
        }
        int code;
        // A thrown request leaves the queue untouched for the next flush.
        try {
            code = DeviceApi.fetchStatusCode("/v2/device/crash", json);
        } catch (Throwable ignored) {
            return;
        }
        if (code < 200 || code >= 500) return;
        synchronized (lock) {
            // Drop the batch by signature so reports queued meanwhile survive.
            JSONArray current = loadQueue(ctx);
            List<String> batchKeys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(batch, 10));
            for (JSONObject s : reports) batchKeys.add(reportKey(s));
            Set<String> sentSigs = CollectionsKt.toSet(batchKeys);
            List<JSONObject> remaining = new ArrayList<>();
            for (int i = 0; i < current.length(); i++) {
                JSONObject e = current.optJSONObject(i);
                if (e == null) continue;
                if (!sentSigs.contains(reportKey(e))) remaining.add(e);
            }
            saveQueue(ctx, new JSONArray(remaining));
        }
        // 4xx responses drop the reports without counting them toward the daily cap.
        if (code >= 200 && code < 300) {
            prefs.edit()
                    .putString("day", todayKey)
                    .putInt("sent", sentToday + reports.size())
                    .apply();
        }
    }

    // Queues the exits recorded since the last run, then uploads what is pending. DeviceApi starts
    // it once, after the first device state arrives.
    public static void flushIfPending() throws NoSuchAlgorithmException, JSONException {
        collectExitReasons();
        sendQueue();
    }

    // Identifies a queued report by kind, message, first stack line and time. Count and screen are
    // left out, so an entry whose count grew after the batch was taken still matches.
    public static String reportKey(JSONObject e) {
        return e.optString("kind") + "|" + e.optString("message") + "|"
                + StringsKt.substringBefore(e.optString("stack"), '\n', e.optString("stack")) + "|" + e.optLong("at");
    }

    // ── Scrubbing ────────────────────────────────────────────────────────────

    public static final Regex urlPattern =
            new Regex("[a-z][a-z0-9+.-]*://[^\\s\"'<>]+",
            Collections.singleton(RegexOption.IGNORE_CASE));
    // Runs after the URL pass, so addresses inside URLs are already replaced.
    public static final Regex emailPattern =
            new Regex("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+",
            Collections.singleton(RegexOption.IGNORE_CASE));
    // Masks the two path segments that follow live/movie/series/timeshift.
    public static final Regex pathPattern =
            new Regex("/(live|movie|series|timeshift)/[^/\\s]+/[^/\\s]+/",
            Collections.singleton(RegexOption.IGNORE_CASE));
    // Keeps the matched key word as group 1 and masks the value up to a space, ampersand, comma,
    // semicolon or quote; "Password: abc" becomes "Password=<x>".
    public static final Regex credentialPattern =
            new Regex(
            "\\b(user(name)?|pass(word)?|senha|token|key|secret|auth|mac|email)\\b\\s*[=:]\\s*[^\\s&,;\"']+",
            Collections.singleton(RegexOption.IGNORE_CASE));
    // Matches six hex pairs joined by colons or hyphens; it is applied before the IP passes, so
    // these addresses stay labelled <mac>.
    public static final Regex macPattern =
            new Regex("\\b[0-9a-f]{2}([:-][0-9a-f]{2}){5}\\b",
            Collections.singleton(RegexOption.IGNORE_CASE));
    // Any four dot-separated groups of one to three digits match, so dotted version numbers are
    // masked as well.
    public static final Regex ipv4Pattern =
            new Regex("\\b\\d{1,3}(\\.\\d{1,3}){3}\\b");
    // Matches four to eight colon-separated hex groups, where the groups after the first may be
    // empty.
    public static final Regex ipv6Pattern =
            new Regex("\\b[0-9a-f]{1,4}(:[0-9a-f]{0,4}){3,7}\\b",
            Collections.singleton(RegexOption.IGNORE_CASE));
    // Any run of 32 or more letters, digits, underscores or hyphens becomes <tok>; this pass runs
    // last, after the structured patterns have claimed their matches.
    public static final Regex tokenPattern =
            new Regex("[A-Za-z0-9_\\-]{32,}");

    // Applies the passes in a fixed order, each to the previous result; any failure returns an
    // empty string rather than unmasked text.
    public static String scrub(String raw) {
        try {
            String s = raw;
            s = urlPattern.replace(s, "<url>");
            s = emailPattern.replace(s, "<email>");
            s = pathPattern.replace(s, "/$1/<u>/<p>/");
            s = credentialPattern.replace(s, "$1=<x>");
            s = macPattern.replace(s, "<mac>");
            s = ipv4Pattern.replace(s, "<ip>");
            s = ipv6Pattern.replace(s, "<ip>");
            s = tokenPattern.replace(s, "<tok>");
            return s;
        } catch (Throwable ignored) {
            return "";
        }
    }

}
