/* Stand-in: the code's name for kotlin's ContinuationImpl (a suspend function's state); k is its second name for invokeSuspend. */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation continuation) {
        super(continuation);
    }

    @Override
    public Object invokeSuspend(Object result) {
        return k(result);
    }

    public Object k(Object result) {
        throw new IllegalStateException("invokeSuspend is not implemented");
    }
}
