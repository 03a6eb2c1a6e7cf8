package app.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged callback (kind 7): stores whether the node holds focus in the flag. */
public final class FocusStateLambda implements Function1 {
    public final int kind;
    public final MutableState flag;

    public FocusStateLambda(int kind, MutableState flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object hasFocus) {
        flag.setValue(Boolean.TRUE.equals(hasFocus));
        return Unit.INSTANCE;
    }
}
