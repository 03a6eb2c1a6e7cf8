/*
 * Resumes a suspended Invoker call by storing the result, setting the sign bit of label and
 * calling the target again with itself.
 */
package app.ui;

public final class SuspendingContinuation extends ContinuationBase {

    public int label;

    public final Invoker target;

    public Frame frame;

    public Invoker spilledInvoker;

    public Object result;

    public SuspendingContinuation(Invoker invoker, ContinuationBase continuationBase) {
        super(continuationBase);
        this.target = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit changes; the low bits of label keep their value.
        this.label |= Integer.MIN_VALUE;
        return this.target.invoke(null, this);
    }
}
