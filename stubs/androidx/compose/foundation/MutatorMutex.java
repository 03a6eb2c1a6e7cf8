/*
 * Stand-in for compose-foundation's MutatorMutex: runs one block at a time. Compose lets a block of a
 * higher priority cancel a running one; here a block waits for the one before it to end.
 */
package androidx.compose.foundation;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

public final class MutatorMutex {
    private final ReentrantLock lock = new ReentrantLock();

    public Object mutate(MutatePriority priority, Function1<Object, Object> block) {
        lock.lock();
        try {
            return block.invoke(priority);
        } finally {
            lock.unlock();
        }
    }
}
