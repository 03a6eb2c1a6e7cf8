package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A screen mode chip: kind 4 auto, 5 TV, 6 phone, handed to the mode callback. */
public final class ModeSelectAction implements Function0 {
    public final Function1 onMode;
    public final int kind;

    public ModeSelectAction(Function1 onMode, int kind) {
        this.onMode = onMode;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        onMode.invoke(kind == 4 ? "auto" : kind == 5 ? "tv" : "phone");
        return Unit.INSTANCE;
    }
}
