/*
 * Continuation for a suspending HandlerChain.runAll: on resume it stores the delivered value, sets
 * the sign bit of stateFlags, calls runAll again with itself, and returns whatever that call
 * returns.
 */
package app.ui;

public final class SuspendContinuation2 extends ContinuationBase {
    public Rect2 bounds;
    public int index;
    public final HandlerChain owner;
    public int size;
    public Object[] slots;
    public Object result;
    public int stateFlags;

    public SuspendContinuation2(HandlerChain handlerChain, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = handlerChain;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the state machine.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.runAll(null, this);
    }
}
