/* Stand-in for the focus callback a spinner remembers for its box scope: it keeps the last focus state it was given. */
package app.ui;

import kotlin.Unit;

public final class CallbackLambda implements Callback {
    public final int kind;
    public final BadgeModifier scope;
    public Object lastState;

    public CallbackLambda(int kind, BadgeModifier scope) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke(Object focusState) {
        lastState = focusState;
        return Unit.INSTANCE;
    }
}
