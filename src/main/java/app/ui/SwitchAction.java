/*
 * Callback whose behaviour is chosen by caseIndex. Case 0 sets targetState to the item only while
 * guardState reads false. Every other case first clears guardState to null and then sets
 * targetState, so case 1 and the default behave the same.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchAction implements Function0 {
    public final int caseIndex;
    public final Playlist item;
    public final ValueSetter guardState;
    public final ValueSetter targetState;

    public SwitchAction(Playlist item, ValueSetter guardState, ValueSetter targetState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.guardState = guardState;
        this.targetState = targetState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // guardState must hold a Boolean here; a null value would throw on unboxing.
                if (((Boolean) this.guardState.getValue()).booleanValue()) {
                    return Unit.INSTANCE;
                }
                this.targetState.setValue(this.item);
                return Unit.INSTANCE;
            case 1:
                this.guardState.setValue(null);
                this.targetState.setValue(this.item);
                return Unit.INSTANCE;
            default:
                this.guardState.setValue(null);
                this.targetState.setValue(this.item);
                return Unit.INSTANCE;
        }
    }
}
