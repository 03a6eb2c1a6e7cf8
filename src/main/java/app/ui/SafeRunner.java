/*
 * Requests focus on an optional focus requester and reports whether the call returned normally;
 * any Throwable it throws becomes false rather than propagating.
 */
package app.ui;

import kotlin.Result;
import kotlin.ResultKt;

public final class SafeRunner {

    public FocusRequester focusRequester;

    public final boolean invokeSafely() {
        Boolean bool;
        FocusRequester focusRequester = this.focusRequester;
        // With no requester assigned, the result is false and no request is made.
        if (focusRequester == null) {
            return false;
        }
        Object result;
        try {
            focusRequester.requestFocus();
            result = Boolean.TRUE;
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        if (!(result instanceof Result.Failure)) {
            bool = (Boolean) result;
        } else {
            bool = Boolean.FALSE;
        }
        return bool.booleanValue();
    }
}
