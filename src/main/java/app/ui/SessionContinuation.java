package app.ui;

/**
 * Resume point of a suspending SessionManager.m call, which receives this object as its own state.
 */
public final class SessionContinuation extends Yi {
    public final SessionManager owner;
    public int label;
    public Object value;

    public SessionContinuation(SessionManager sessionManager, Yi completion) {
        super(completion);
        this.owner = sessionManager;
    }

    @Override
    public final Object k(Object result) {
        this.value = result;
        // The sign bit marks label as being resumed, so m goes on from the stored label rather
        // than starting again.
        this.label |= Integer.MIN_VALUE;
        return owner.m(this);
    }
}
