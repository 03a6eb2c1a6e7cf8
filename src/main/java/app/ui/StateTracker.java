/*
 * Dispatches a lifecycle event to the observers and records the event's target state.
 */
package app.ui;

public final class StateTracker {
    public LifecycleState currentState;
    public ObserverList observers;

    public final void dispatchEvent(Lifecycle lifecycle, Event event) {
        LifecycleState lifecycleState;
        LifecycleState targetState = event.getTargetState();
        LifecycleState lifecycleState2 = this.currentState;
        SettingsScreens.checkParameterNotNull(lifecycleState2, "state1");
        // While the observers run, currentState holds the lower of the old state and the target
        // state; afterwards it becomes the target.
        if (targetState.compareTo(lifecycleState2) < 0) {
            lifecycleState = targetState;
        } else {
            lifecycleState = lifecycleState2;
        }
        this.currentState = lifecycleState;
        this.observers.dispatch(lifecycle, event);
        this.currentState = targetState;
    }
}
