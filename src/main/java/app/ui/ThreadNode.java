/*
 * A linked node holding a waiting thread: the no-argument constructor records the calling thread,
 * while SENTINEL holds none.
 */
package app.ui;

public final class ThreadNode {
    public static final ThreadNode SENTINEL = new ThreadNode(0);

    public volatile Thread waiter;
    public volatile ThreadNode next;

    public ThreadNode() {
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    // creates a node without a waiting thread
    public ThreadNode(int unused) {}
}
