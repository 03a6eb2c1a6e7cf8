/*
 * Stand-in for the statics of the abstract future that ResolvableFuture copies (Guava's
 * AbstractFuture; not served here): the atomic helper that swaps its fields, and complete, which
 * takes the waiter list once and wakes each waiting thread (the listener stand-ins carry nothing
 * to run).
 */
package app.ui;

import java.util.concurrent.locks.LockSupport;

public final class BaseFuture {
    public static final FutureAtomicHelper ATOMIC_HELPER = new AtomicUpdaterImpl();

    private BaseFuture() {
    }

    public static void complete(ResolvableFuture future) {
        for (Waiter waiter = ATOMIC_HELPER.getRangeValue(future); waiter != null && waiter != Waiter.TOMBSTONE; waiter = waiter.next) {
            Thread thread = waiter.thread;
            if (thread != null) {
                waiter.thread = null;
                LockSupport.unpark(thread);
            }
        }
        ATOMIC_HELPER.getRangeInfo(future);
    }
}
