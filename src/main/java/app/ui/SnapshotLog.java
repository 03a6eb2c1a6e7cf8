package app.ui;

import java.util.HashSet;

import kotlin.Pair;

/**
 * The channels already picked for the open-TV and sports list. A channel's keys are its guide id
 * and its normalized name; one counts as picked when a recorded channel shares its guide id, or,
 * when it has none, its name, so the same channel in another quality is not picked twice.
 */
public final class SnapshotLog {
    private final HashSet<String> keys;
    private final HashSet<String> names;

    public SnapshotLog(int capacity) {
        this.keys = new HashSet<>(capacity);
        this.names = new HashSet<>(capacity);
    }

    /** (guide id, lower case and trimmed, or "" when there is none; normalized name). */
    public static Pair<String, String> dedupKeys(LiveStream stream) {
        String key = stream.epgId == null ? "" : stream.epgId.trim().toLowerCase(java.util.Locale.ROOT);
        return new Pair<>(key, TitleClassifier.normalizeChannelName(stream.streamName));
    }

    public void record(LiveStream stream) {
        Pair<String, String> k = dedupKeys(stream);
        if (!k.getFirst().isEmpty()) keys.add(k.getFirst());
        names.add(k.getSecond());
    }

    public boolean isRecorded(LiveStream stream) {
        Pair<String, String> k = dedupKeys(stream);
        return k.getFirst().isEmpty() ? names.contains(k.getSecond()) : keys.contains(k.getFirst());
    }
}
