/*
 * Computes its value from the callback on the first getValue and returns that cached result
 * afterwards; the StateMap argument is ignored.
 */
package app.ui;

public final class StateValueHolder implements StateSource {

    public final kotlin.Lazy stateFlow;

    public StateValueHolder(kotlin.jvm.functions.Function0 composeCallback) {
        this.stateFlow = kotlin.LazyKt.lazy(composeCallback);
    }

    @Override // app.ui.StateSource
    public final Object getValue(StateMap stateMap) {
        return this.stateFlow.getValue();
    }
}
