package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

/**
 * onFocusChanged callback of the details screens' top block (kind 0 movie, 1 series): when the
 * block gains focus, the screen's scroll state goes back to the top.
 */
public final class FocusScrollAction implements Function1 {
    public final CoroutineScope scope;
    public final TextLayout2 scrollState;
    public final int kind;

    public FocusScrollAction(CoroutineScope scope, TextLayout2 scrollState, int kind) {
        this.scope = scope;
        this.scrollState = scrollState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object hasFocus) {
        if (Boolean.TRUE.equals(hasFocus)) {
            scrollState.scrollToItem(0);
        }
        return Unit.INSTANCE;
    }
}
