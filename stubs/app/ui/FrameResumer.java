/* Stand-in: the frame callback that resumes a coroutine waiting for a frame with onFrame's result (or its failure). */
package app.ui;

import android.view.Choreographer;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;

public final class FrameResumer implements Choreographer.FrameCallback {
    public final CancellableContinuation continuation;
    public final Object clock;
    public final Function1 onFrame;

    public FrameResumer(CancellableContinuation continuation, Object clock, Function1 onFrame) {
        this.continuation = continuation;
        this.clock = clock;
        this.onFrame = onFrame;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        Object result;
        try {
            result = onFrame.invoke(frameTimeNanos);
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        continuation.resumeWith(result);
    }
}
