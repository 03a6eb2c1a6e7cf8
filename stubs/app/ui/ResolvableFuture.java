/*
 * Stand-in for androidx.concurrent.futures' resolvable future (not served here): the three fields
 * that its atomic helper (AtomicUpdaterImpl) swaps under the future's lock.
 */
package app.ui;

public class ResolvableFuture {
    public volatile Object value;
    public volatile Listener listeners;
    public volatile Waiter waiters;
}
