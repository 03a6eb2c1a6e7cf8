package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/** The poller's onPaused: keeps the "polling paused" flag the screen shows. */
public final class StateCallback implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateCallback(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object paused) {
        state.setValue(paused);
        return Unit.INSTANCE;
    }
}
