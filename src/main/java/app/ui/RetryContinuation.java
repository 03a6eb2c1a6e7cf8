/*
 * Resumes RetryOps.execute: invokeSuspend stores the result, sets the top bit of label, and
 * re-enters execute passing this continuation.
 */
package app.ui;

public final class RetryContinuation extends ContinuationBase {
    public RetryKey key;
    public RetryState state;

    public RetryContinuation(ContinuationHandle continuation) {
        super(continuation);
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return RetryOps.execute(null, 0L, this);
    }
}
