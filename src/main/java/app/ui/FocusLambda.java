package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** focusProperties of the settings page (kinds 2 and 3): focus entering the page or its side list goes to the target. */
public final class FocusLambda implements Function1 {
    public final FocusRequester target;
    public final int kind;

    public FocusLambda(FocusRequester target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        ((FocusSettings) properties).enter = target;
        return Unit.INSTANCE;
    }
}
