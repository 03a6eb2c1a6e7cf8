/*
 * Stand-in for compose-foundation's MutatorMutex.mutate block: the action becomes its runner's
 * pending one and runs its callback under the runner's lock, one at a time. The runner (an
 * ExclusiveRunner) is read through its public fields "pending" and "lock".
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ExclusiveAction implements Function2<CoroutineScope, Continuation<Object>, Object> {
    private final AtomicReference<Object> pending;
    private final Lock lock;
    private final Function1 callback;

    @SuppressWarnings("unchecked")
    public ExclusiveAction(Object runner, Function1 callback, Continuation<?> continuation) {
        try {
            this.pending = (AtomicReference<Object>) runner.getClass().getField("pending").get(runner);
            this.lock = (Lock) runner.getClass().getField("lock").get(runner);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("not a runner: " + runner, e);
        }
        this.callback = callback;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<Object> continuation) {
        pending.set(this);
        lock.lock();
        try {
            return callback.invoke(scope);
        } finally {
            lock.unlock();
            pending.compareAndSet(this, null);
        }
    }
}
