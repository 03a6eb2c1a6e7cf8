/*
 * Suspension state for a HomeViewModel call into ContentLoader.load: it keeps the view model, a
 * tab, the last result and the resume label between suspensions, and invokeSuspend stores the
 * result and re-enters load with itself.
 */
package app.ui;

public final class ContinuationState3 extends ContinuationBase {
    public HomeViewModel this$0;
    public HomeTab L$1;
    public java.lang.Object L$0;
    public int label;

    public ContinuationState3(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object obj) {
        this.L$0 = obj;
        // mark the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return ContentLoader.load(null, null, null, this);
    }
}
