/*
 * Holds the suspended state of XtreamClient.fetchVodStreams and re-enters that method with itself
 * when the coroutine resumes.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public XtreamClient callee;
    public int label;
    public Object result;
    public final XtreamClient this$0;

    public SuspendContinuation3(XtreamClient xtreamClient, Continuation continuation) {
        super(continuation);
        this.this$0 = xtreamClient;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks this continuation as being resumed, so the callee
        // reuses it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchVodStreams(null, this);
    }
}
