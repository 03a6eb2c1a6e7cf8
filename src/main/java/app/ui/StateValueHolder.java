package app.ui;

/**
 * Wraps a callback in a lazy value; the state map passed to getValue is ignored.
 */
public final class StateValueHolder implements StateSource {

    public final LazyValue stateFlow;

    public StateValueHolder(ComposeCallback composeCallback) {
        this.stateFlow = Resources2.lazy(composeCallback);
    }

    @Override // app.ui.StateSource
    public final Object getValue(StateMap stateMap) {
        return this.stateFlow.getValue();
    }
}
