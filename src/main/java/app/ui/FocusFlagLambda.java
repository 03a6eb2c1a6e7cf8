package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged that keeps whether the element has focus (kind 3: a settings page's title). */
public final class FocusFlagLambda implements Function1 {
    public final int kind;
    public final MutableState focused;

    public FocusFlagLambda(int kind, MutableState focused) {
        this.kind = kind;
        this.focused = focused;
    }

    @Override
    public Object invoke(Object hasFocus) {
        focused.setValue(Boolean.TRUE.equals(hasFocus));
        return Unit.INSTANCE;
    }
}
