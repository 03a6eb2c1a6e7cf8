/*
 * Stand-in for Compose's monotonicFrameClock lookup (compose-runtime): the host draws no frames, so a
 * frame callback runs at once with the current time.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class FrameClocks {
    private static final Clock CLOCK = new Clock();

    private FrameClocks() {
    }

    public static Clock clockOf(CoroutineContext context) {
        return CLOCK;
    }

    public static final class Clock {
        public Object withFrame(Function1<Long, Object> onFrame) {
            return onFrame.invoke(System.nanoTime());
        }
    }
}
