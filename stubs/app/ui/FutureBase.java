/*
 * Stand-in for the future base class whose waiter nodes ThreadNode copies (a library's abstract
 * future; no registry serves it): only its atomic helper, which stores a node's waiting thread.
 */
package app.ui;

public abstract class FutureBase {
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    /** Writes the fields of a waiter node. */
    public static class AtomicHelper {
        public void putThread(ThreadNode node, Thread thread) {
            node.waiter = thread;
        }
    }
}
