package app.ui;

/**
 * Suspension state for load: label tracks the resume point and result holds the resumed value.
 */
public final class ResultContinuation extends Yi {
    public Um0 pending;
    public final /* synthetic */ XtreamClient owner;
    public Object result;
    public int label;

    public ResultContinuation(XtreamClient xtreamClient, Yi continuation) {
        super(continuation);
        this.owner = xtreamClient;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed so load reuses it instead of wrapping it
        // again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
