/*
 * Resumption frame for owner. invokeSuspend saves the incoming value, sets the top bit of label
 * while keeping its low bits (label 2 becomes Integer.MIN_VALUE | 2), and re-enters owner.invoke
 * with this continuation.
 */
package app.ui;

public final class SuspendContinuation extends ContinuationBase {

    public final Frame owner;
    public Frame savedFrame;
    public Invoker result;
    public Object savedValue;
    public int label;

    public SuspendContinuation(Frame owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        savedValue = o;
        label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
