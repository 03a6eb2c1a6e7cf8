/*
 * Saved state for a suspending call in SessionManager.openPlaylistEntry; resume stores the
 * incoming result, sets the top bit of labelBits and re-enters that method with this object as its
 * continuation.
 */
package app.ui;

public final class SuspendCallState extends ContinuationBase {
    public final SessionManager owner;
    public SessionManager firstCall;
    public FocusableItem secondCall;
    public Object result;
    public int labelBits;
    public XtreamClient pendingState;
    public Account pending;

    public SuspendCallState(SessionManager owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object resume(Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.openPlaylistEntry(null, this);
    }
}
