/* Stand-in for a compose-foundation scrollable node: its input lock, scroll state and gesture state. */
package app.ui;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class MeasureHost {
    public final MutatorMutex inputMutex = new MutatorMutex();
    public final MeasureState state = new MeasureState();
    public ScrollableState gestureState;

    /** Runs block (a Function1, or nothing) under the host's input lock. */
    @SuppressWarnings("unchecked")
    public static Object runLocked(MeasureHost host, Object block, Continuation<?> continuation) {
        if (block instanceof Function1) {
            return host.inputMutex.mutate(MutatePriority.Default, (Function1<Object, Object>) block);
        }
        return Unit.INSTANCE;
    }
}
