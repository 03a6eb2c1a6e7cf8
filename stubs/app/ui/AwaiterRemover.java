/* Stand-in: a cancellation handler that takes a cancelled waiter off a Latch's list. */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AwaiterRemover implements Function1<Throwable, Unit> {
    public final Latch latch;
    public final int kind;
    public final Object awaiter;

    public AwaiterRemover(Latch latch, int kind, Object awaiter) {
        this.latch = latch;
        this.kind = kind;
        this.awaiter = awaiter;
    }

    @Override
    public Unit invoke(Throwable cause) {
        synchronized (latch.lock) {
            latch.awaiters.remove(awaiter);
        }
        return Unit.INSTANCE;
    }
}
