/*
 * Scheduled task that resets one stream on a StreamConnection and then removes that stream id from
 * the connection's pendingPushes. The two constructors give caseId 0 or 1, but both branches of
 * runOnce run the same steps and return -1 whether the reset succeeds or throws IOException.
 */
package app.ui;

import java.io.IOException;
import java.util.List;

public final class RemoveSourceTask extends ScheduledTask {
    public final int caseId;
    /**
     * Stream id passed to resetStream and then removed from pendingPushes.
     */
    public final int val$mediaPeriodIds;
    public final StreamConnection this$0;

    public RemoveSourceTask(String name, StreamConnection connection, int streamId, List list, boolean variant) {
        super(true, name);
        this.caseId = 0;
        this.this$0 = connection;
        this.val$mediaPeriodIds = streamId;
    }

    @Override
    public final long runOnce() {
        switch (this.caseId) {
            case 0: {
                StreamConnection connection = this.this$0;
                // Calling getClass on pushObserver throws NullPointerException when it is null,
                // before any reset happens.
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // Resets the stream with code 9; the removal below runs only if this call does
                    // not throw.
                    connection.writer.resetStream(this.val$mediaPeriodIds, 9);
                    // pendingPushes is changed only while holding the connection's monitor, so the
                    // removal is ordered with other code synchronized on the connection.
                    synchronized (connection) {
                        connection.pendingPushes.remove(this.val$mediaPeriodIds);
                    }
                    return -1L;
                } catch (IOException e) {
                    return -1L;
                }
            }
            default: {
                StreamConnection connection = this.this$0;
                connection.pushObserver.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    connection.writer.resetStream(this.val$mediaPeriodIds, 9);
                    synchronized (connection) {
                        connection.pendingPushes.remove(this.val$mediaPeriodIds);
                    }
                    return -1L;
                } catch (IOException e) {
                    return -1L;
                }
            }
        }
    }

    /**
     * Gives caseId 1; runOnce then behaves exactly as it does for caseId 0.
     */
    public RemoveSourceTask(String name, StreamConnection connection, int streamId, List list) {
        super(true, name);
        this.caseId = 1;
        this.this$0 = connection;
        this.val$mediaPeriodIds = streamId;
    }
}
