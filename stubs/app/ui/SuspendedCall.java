/*
 * Stand-in for kotlinx.coroutines' CancellableContinuationImpl as the library copies use it: a
 * continuation that a suspending call hands out and returns getResult from. A resume before
 * getResult makes getResult return the value at once; a resume after it resumes the delegate.
 * Cancelling resumes with the failure and clears the channel cell it is parked in.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SuspendedCall implements Continuation2 {
    private static final int UNDECIDED = 0;
    private static final int SUSPENDED = 1;
    private static final int RESUMED = 2;
    public static final MarkerToken RESUME_TOKEN = new MarkerToken("RESUME_TOKEN");

    private final AtomicInteger decision = new AtomicInteger(UNDECIDED);
    private final Continuation<Object> delegate;
    private boolean completed;
    private Object result;
    private LinkedSegment segment;
    private int index = -1;

    public SuspendedCall(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    private synchronized boolean complete(Object value) {
        if (completed) {
            return false;
        }
        completed = true;
        result = value;
        return true;
    }

    private void dispatch() {
        if (!decision.compareAndSet(UNDECIDED, RESUMED)) {
            delegate.resumeWith(result);
        }
    }

    @Override
    public void resumeWith(Object value) {
        if (!complete(value)) {
            throw new IllegalStateException("Already resumed, but proposed with update " + value);
        }
        dispatch();
    }

    @Override
    public void resume(Object value, ComposeLambda onCancellation) {
        resumeWith(value);
    }

    @Override
    public MarkerToken tryResume(Object value, ComposeLambda onCancellation) {
        return complete(value) ? RESUME_TOKEN : null;
    }

    @Override
    public void completeResume(Object token) {
        dispatch();
    }

    @Override
    public boolean cancel(Throwable cause) {
        if (!complete(ResultKt.createFailure(cause))) {
            return false;
        }
        if (segment != null) {
            segment.onCancellation(index);
        }
        dispatch();
        return true;
    }

    public void cancelHandler(LinkedSegment segment, int index) {
        this.segment = segment;
        this.index = index;
    }

    /* Nothing is claimed: this continuation is never reused, so there is nothing to release. */
    public void releaseClaim() {
    }

    public Object getResult() {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) {
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(result);
        return result;
    }
}
