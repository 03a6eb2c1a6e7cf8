package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;


/** The poller's tick on the playlist screens (a suspend lambda): refreshes the device state. */
public final class StateBlock implements Function1 {
    public final MutableState loading;
    public final int kind;

    public StateBlock(MutableState loading, Continuation continuation, int kind) {
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object continuation) {
        return PlaylistTasksKt.pollDevice(loading, (Continuation) continuation);
    }
}
