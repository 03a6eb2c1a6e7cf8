package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The continuation for FlingHandler.onPostFling. When resumed, it stores the result, marks the
 * label and calls onPostFling again with zero values and itself.
 */
public final class RetryContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlingHandler owner;

    public RetryContinuation2(FlingHandler handler, Continuation continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
