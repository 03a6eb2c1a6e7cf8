package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click on an action button: runs the target's action with the context. */
public class ClickAction implements Function0 {
    public final Context context;
    public final int kind;
    public final ActionTarget target;

    public ClickAction(Context context, int kind, ActionTarget target) {
        this.context = context;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        target.action.invoke(context);
        return Unit.INSTANCE;
    }
}
