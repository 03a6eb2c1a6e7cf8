/*
 * Holds the saved locals and label of a suspended SessionManager.connectWithUrl call. On resume it
 * stores the result, sets the label's sign bit and calls connectWithUrl again with null arguments
 * and this state.
 */
package app.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState2 extends ContinuationImpl {
    public SessionManager function;
    public int label;
    public String manager;
    public Object savedValue;
    public int savedInt;
    public Object result;
    public final SessionManager this$0;

    public ContinuationState2(SessionManager sessionManager, ContinuationImpl continuationBase) {
        super(continuationBase);
        this.this$0 = sessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.connectWithUrl(null, null, this);
    }
}
