/* Stand-in for the suspend lambda that binds a pointer input handler to its input area (compose-ui). */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class InputLoop implements Function1<CoroutineScope, Object> {
    private final InputScope scope;
    private final InputHandler handler;

    public InputLoop(InputScope scope, InputHandler handler, Continuation<?> continuation) {
        this.scope = scope;
        this.handler = handler;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope) {
        scope.handlers.add(handler);
        return Unit.INSTANCE;
    }
}
