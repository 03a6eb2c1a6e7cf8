/* Stand-in: the coroutine context keys the copies read (the dispatcher, and Compose's frame clock from runtime-desktop). */
package app.ui;

import androidx.compose.runtime.MonotonicFrameClock;
import kotlin.coroutines.ContinuationInterceptor;

public final class ContextKeys {
    public static final ContinuationInterceptor.Key dispatcherKey = ContinuationInterceptor.Key;
    public static final MonotonicFrameClock.Key frameClockKey = MonotonicFrameClock.Key;

    private ContextKeys() {
    }
}
