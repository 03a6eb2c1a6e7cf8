/*
 * Continuation that keeps the locals of XtreamClient.getUpcomingEpg across suspension; on
 * resume it stores the result, sets the sign bit of label and calls that method again with itself.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation5 extends ContinuationImpl {
    public Object result;
    public final XtreamClient owner;
    public int label;
    public XtreamClient firstStep;
    public String name;
    public XtreamClient secondStep;
    public long offset;
    public int index;

    public SuspendContinuation5(XtreamClient xtreamClient, ContinuationImpl completion) {
        super(completion);
        this.owner = xtreamClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.getUpcomingEpg(null, 0, this);
    }
}
