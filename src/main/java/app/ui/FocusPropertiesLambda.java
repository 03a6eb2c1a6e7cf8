package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** focusProperties block of the rail (kind 6): entering the rail goes to the current tab's requester. */
public final class FocusPropertiesLambda implements Function1 {
    public final FocusRequester enter;
    public final int kind;

    public FocusPropertiesLambda(FocusRequester enter, int kind) {
        this.enter = enter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object properties) {
        ((FocusSettings) properties).enter = enter;
        return Unit.INSTANCE;
    }
}
