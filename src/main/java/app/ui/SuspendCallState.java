/*
 * Saved state for a suspending call in SessionManager.openPlaylistEntry; invokeSuspend stores the
 * incoming result, sets the top bit of labelBits and re-enters that method with this object as its
 * continuation.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public final SessionManager owner;
    public SessionManager firstCall;
    public Playlist secondCall;
    public Object result;
    public int labelBits;
    public XtreamClient pendingState;
    public Account pending;

    public SuspendCallState(SessionManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.openPlaylistEntry(null, this);
    }
}
