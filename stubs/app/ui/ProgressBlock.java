/* Stand-in for the suspend lambda that hands a progress position to its owner's scheduler. */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProgressBlock implements Function1<CoroutineScope, Object> {
    private final Object state;
    private final long positionMs;
    private final Function2<Object, Long, Object> scheduler;

    public ProgressBlock(Object state, long positionMs, Function2<Object, Long, Object> scheduler, ProgressOwner owner) {
        this.state = state;
        this.positionMs = positionMs;
        this.scheduler = scheduler;
    }

    @Override
    public Object invoke(CoroutineScope scope) {
        return scheduler.invoke(state, positionMs);
    }
}
