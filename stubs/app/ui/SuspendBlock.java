/* Stand-in: the code's name for kotlin's SuspendLambda (a suspend lambda's body and state), with create taking its ContinuationRef. */
package app.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class SuspendBlock extends SuspendLambda implements ContinuationRef {
    public SuspendBlock(int arity, ContinuationRef completion) {
        super(arity, completion);
    }

    public abstract ContinuationRef create(Object value, ContinuationRef completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Kotlin's base create throws UnsupportedOperationException unless generated code
        // overrides it; here it forwards to the abstract overload and wraps a plain completion
        // first.
        return (Continuation) create(value, completion instanceof ContinuationRef ? (ContinuationRef) completion : wrap((Continuation<Object>) completion));
    }

    private static ContinuationRef wrap(Continuation<Object> completion) {
        return new ContinuationRef() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        };
    }
}
