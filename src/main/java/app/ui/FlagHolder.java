/*
 * Exposes an observable boolean flag; isEnabled reads the per-instance state, which starts false,
 * while DEFAULT_STATE is one shared holder.
 */
package app.ui;

public final class FlagHolder implements FlagSource {
    public static final MutableValue DEFAULT_STATE = StateFlowFactory.mutableStateOf(new ValueHolder(0), SessionManager.strategyTwelve);
    public final MutableValue state = StateFlowFactory.mutableStateOf(Boolean.FALSE, SessionManager.strategyTwelve);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
