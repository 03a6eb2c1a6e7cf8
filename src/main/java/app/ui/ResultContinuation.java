package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for fetchSeries: label tracks the resume point and result holds the resumed value.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object pending;
    public final /* synthetic */ XtreamClient owner;
    public Object result;
    public int label;

    public ResultContinuation(XtreamClient xtreamClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = xtreamClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed so fetchSeries reuses it instead of wrapping it
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSeries(null, this);
    }
}
