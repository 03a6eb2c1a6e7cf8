package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** onFocusChanged callback of the rail (kind 8): the rail expands while it holds focus. */
public final class TabFocusLambda implements Function1 {
    public final HomeViewModel vm;
    public final int kind;

    public TabFocusLambda(HomeViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hasFocus) {
        vm.railExpanded.setValue(Boolean.TRUE.equals(hasFocus));
        return Unit.INSTANCE;
    }
}
