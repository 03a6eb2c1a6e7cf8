/* Stand-in for kotlinx.coroutines.channels' BufferedChannel markers and segment size. */
package app.ui;

public final class ChannelMarkers {
    /**
     * Fixed; kotlinx.coroutines takes this size, 32 by default, from a system property.
     */
    public static final int SEGMENT_SIZE = 32;
    public static final MarkerToken NO_RECEIVE_RESULT = new MarkerToken("NO_RECEIVE_RESULT");
    public static final MarkerToken CHANNEL_CLOSED = new MarkerToken("CHANNEL_CLOSED");
    public static final MarkerToken SUSPEND = new MarkerToken("SUSPEND");
    public static final MarkerToken SUSPEND_NO_WAITER = new MarkerToken("SUSPEND_NO_WAITER");
    public static final MarkerToken FAILED = new MarkerToken("FAILED");
    public static final MarkerToken TAKEN = new MarkerToken("TAKEN");
    public static final MarkerToken CANCELLED = new MarkerToken("CANCELLED");

    private ChannelMarkers() {
    }
}
