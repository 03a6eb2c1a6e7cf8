/* Stand-in for a Compose input step run under a MutatorMutex: it holds the lock for its throttle time. */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class InputHold implements Function1<Object, Object> {
    public final long throttle;

    public InputHold(long throttle, Continuation<?> continuation) {
        this.throttle = throttle;
    }

    @Override
    public Object invoke(Object priority) {
        try {
            Thread.sleep(Math.max(0L, throttle));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return Unit.INSTANCE;
    }
}
