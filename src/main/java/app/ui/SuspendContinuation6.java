/*
 * Holds the state of a suspended call into LoadState: resuming stores the result, sets the label's
 * top bit and passes itself back to invoker.a.
 */
package app.ui;

public final class SuspendContinuation6 extends ContinuationBase {
    public final LoadTask invoker;
    public LoadTask callback;
    public Object result;
    public int label;

    public SuspendContinuation6(LoadTask invoker, ContinuationBase completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | 0x80000000;
        return this.invoker.a(this);
    }
}
