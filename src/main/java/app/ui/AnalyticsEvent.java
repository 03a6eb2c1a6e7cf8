package app.ui;

/**
 * One playback attempt for the analytics queue: where and what was played, whether it started, how
 * long it took, the stalls seen and, for a failure, its code. historyId names the stream in the
 * link playlist's play history.
 */
public final class AnalyticsEvent {
    // Set once the event has been queued or dropped, so it is handled only once.
    public boolean sent;
    public boolean ok;
    public String code = "";
    public String historyId = "";
    public String host = "";
    public long timestamp = System.currentTimeMillis();
    public String kind = "";
    public String category = "";
    public String title = "";
    public long ms;
    public String format = "";
    public int stalls;
    // elapsedRealtime when playback started, 0 when it never did.
    public long startTime;
}
