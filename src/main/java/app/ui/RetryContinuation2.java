package app.ui;

/**
 * Continuation for the post-fling call; it re-enters onPostFling with zero velocities.
 */
public final class RetryContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final FlingHandler owner;

    public RetryContinuation2(FlingHandler handler, ContinuationBase continuation) {
        super(continuation);
        this.owner = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed call that it is re-entering rather than starting
        // fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onPostFling(0L, 0L, this);
    }
}
