package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;


/** A callback that does nothing (a defaulted onBack). */
public final class EmptyCallback implements Function0 {
    public final int kind;

    public EmptyCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
