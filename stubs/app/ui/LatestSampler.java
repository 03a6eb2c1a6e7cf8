/*
 * Stand-in for kotlinx.coroutines.flow's internal sampling flow: a flow over the source that hands
 * on its latest values (conflated), through kotlinx.coroutines' conflate.
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class LatestSampler implements Flow<Object> {
    private final Flow<Object> source;

    public LatestSampler(Flow<Object> source, Object context) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super Unit> continuation) {
        return FlowKt.conflate(source).collect(collector, continuation);
    }
}
