/* Stand-in: the collector that writes each value of a flow to its target (produceState's collect { value = it }). */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class TargetUpdater implements FlowCollector {
    public final UpdateTarget target;
    public final Object extra;

    public TargetUpdater(UpdateTarget target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        target.value = value;
        return kotlin.Unit.INSTANCE;
    }
}
