/*
 * Watchdog that, when triggered, cancels its stream and schedules a ping on the owning
 * connection's work queue, but only while the pong count has caught up with the ping count. Its k
 * method turns an elapsed timeout into SocketTimeoutException.
 */
package app.ui;

import java.net.SocketTimeoutException;

public final class PingTask extends TimeoutWatchdog {
    public final StreamHandle connection;

    public PingTask(StreamHandle connection) {
        this.connection = connection;
    }

    @Override
    public final void j() {
        this.connection.cancel(9);
        ConnectionState state = this.connection.owner;
        synchronized (state) {
            long pongs = state.pongCount;
            long pings = state.pingCount;
            // When fewer pongs than pings are counted, no new ping is sent. For example, 3 pings
            // and 2 pongs return here.
            if (pongs < pings) {
                return;
            }
            state.pingCount = pings + 1L;
            // The deadline is set 10^9 ns, one second, after now on the monotonic nanoTime clock.
            state.pongDeadline = System.nanoTime() + 1000000000;
        }
        WorkQueue queue = state.queue;
        String name = StringHelpers.concat(new StringBuilder(), state.name, " ping");
        // The ping job is scheduled after the lock is released, with zero delay.
        queue.schedule(new PingJob(name, state, 0), 0L);
    }

    public final void k() {
        try {
            if (i()) {
                throw new SocketTimeoutException("timeout");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
