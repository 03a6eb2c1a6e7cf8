/*
 * Continuation holding the state of MeasureHost.runLocked, including a LockHandle; on resume it
 * stores the result, marks label with its sign bit and re-enters runLocked with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureHostContinuation extends ContinuationImpl {
    public MeasureHost owner;
    public Object result;
    public int label;
    public LockHandle lock;
    public final MeasureHost source;

    public MeasureHostContinuation(MeasureHost measureHost, ContinuationImpl completion) {
        super(completion);
        this.source = measureHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return MeasureHost.runLocked(this.source, null, this);
    }
}
