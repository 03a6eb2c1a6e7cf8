package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume point of a suspending SessionManager.fetchTokenCached call, which receives this object as
 * its own state.
 */
public final class SessionContinuation extends ContinuationImpl {
    public final SessionManager owner;
    public int label;
    public Object value;

    public SessionContinuation(SessionManager sessionManager, ContinuationImpl completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The sign bit marks label as being resumed, so fetchTokenCached goes on from the stored label rather
        // than starting again.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchTokenCached(this);
    }
}
