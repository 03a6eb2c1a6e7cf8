/* Stand-in for the deadline a Compose frame task may run to (compose-foundation PrefetchRequestScope). */
package app.ui;

public final class TimeSource {
    public final int kind;
    public long deadlineNanos;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    /** A time source of the default kind, as the library copies' bootstrap builds it. */
    public TimeSource() {
        this(0);
    }

    /** Starts the time source at now: no time left until a deadline is set. */
    public void initialize() {
        deadlineNanos = System.nanoTime();
    }

    /** Nanoseconds left before the deadline; zero or less once it has passed. */
    public long timeRemaining() {
        return deadlineNanos - System.nanoTime();
    }
}
