package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** Dismiss and cancel actions of the playlist screens: clears the state that shows a menu or dialog. */
public final class ClickBlock implements Function0 {
    public final int kind;
    public final MutableState state;

    public ClickBlock(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
