/* Stand-in for a suspend helper that runs a block and, when it fails with an I/O error, waits and runs it once more. */
package app.ui;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

public final class RetryOps {
    private RetryOps() {
    }

    public static Object execute(Object block, long delayMillis, Continuation<?> continuation) {
        if (!(block instanceof Function0)) {
            return Unit.INSTANCE;
        }
        try {
            return ((Function0<?>) block).invoke();
        } catch (RuntimeException e) {
            if (!(e.getCause() instanceof IOException)) {
                throw e;
            }
        }
        try {
            Thread.sleep(Math.max(0L, delayMillis));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return ((Function0<?>) block).invoke();
    }
}
