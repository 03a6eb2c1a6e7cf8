/*
 * Stand-in for the atomic helper of androidx.concurrent.futures' resolvable future (not served
 * here): the field operations AtomicUpdaterImpl implements.
 */
package app.ui;

public abstract class FutureAtomicHelper {
    public abstract void onRangeChanged(Waiter waiter, Waiter next);

    public abstract void onRangeThread(Waiter waiter, Thread thread);

    public abstract boolean compareValues(ResolvableFuture future, Object expect, Object update);

    public abstract boolean sameRange(ResolvableFuture future, Waiter expect, Waiter update);

    public abstract Listener getRangeInfo(ResolvableFuture future);

    public abstract Waiter getRangeValue(ResolvableFuture future);

    /** The abstract future's name for compareValues. */
    public final boolean casValue(ResolvableFuture future, Object expect, Object update) {
        return compareValues(future, expect, update);
    }
}
