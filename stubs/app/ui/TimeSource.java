/* Stand-in for the deadline a Compose frame task may run to (compose-foundation PrefetchRequestScope). */
package app.ui;

public final class TimeSource {
    public final int kind;
    public long deadlineNanos;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    /** Nanoseconds left before the deadline; zero or less once it has passed. */
    public long timeRemaining() {
        return deadlineNanos - System.nanoTime();
    }
}
