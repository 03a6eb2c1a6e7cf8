/*
 * Carries a resume result and label for SessionManager.authenticateWithTimeout, which it re-enters
 * when resumed.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.net.SocketTimeoutException;

public final class ContinuationState extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORs the top bit into label, keeping its lower bits, before calling back with null and
        // 0L.
        this.label |= Integer.MIN_VALUE;
        return SessionManager.authenticateWithTimeout(null, 0L, this);
    }
}
