/* Stand-in for the flow collector that hands each value of a dispatch flow to its controller, keeping the last one. */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class DispatchCollector implements FlowCollector<Object> {
    private final DispatchState state;
    private final DispatchController controller;

    public DispatchCollector(DispatchState state, int kind, DispatchController controller) {
        this.state = state;
        this.controller = controller;
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        state.last = value;
        controller.dispatch(value);
        return Unit.INSTANCE;
    }
}
