/*
 * Stand-in for a resolvable future's waiter node (androidx.concurrent.futures, not served here):
 * a thread waiting on the future and the next node; TOMBSTONE marks a list already taken.
 */
package app.ui;

public final class Waiter {
    public static final Waiter TOMBSTONE = new Waiter(null);

    public volatile Thread thread;
    public volatile Waiter next;

    public Waiter(Thread thread) {
        this.thread = thread;
    }
}
