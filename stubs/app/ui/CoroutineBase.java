/*
 * Stand-in: the library copies' name for kotlinx.coroutines.AbstractCoroutine, handed on to it; it
 * keeps the context in a field and starts through execute (AbstractCoroutine's onStart).
 */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public abstract class CoroutineBase extends AbstractCoroutine<Unit> {
    public final CoroutineContext context;

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
        this.context = getContext();
    }

    public void execute() {
    }

    @Override
    protected void onStart() {
        execute();
    }

    public final void resumeWithException(Object result) {
        resumeWith(result);
    }
}
