/* Stand-in: a cancellation handler that takes a waiting frame callback back (kind 5: from a UiDispatcher's pending list, else from the frame awaiter's Choreographer). */
package app.ui;

import android.view.Choreographer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoveCallbackHandler implements Function1<Throwable, Unit> {
    public final Object owner;
    public final int kind;
    public final Choreographer.FrameCallback callback;

    public RemoveCallbackHandler(Object owner, int kind, Choreographer.FrameCallback callback) {
        this.owner = owner;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (kind == 5) {
            UiDispatcher dispatcher = (UiDispatcher) owner;
            synchronized (dispatcher.lock) {
                dispatcher.pendingFrameCallbacks.remove(callback);
            }
        } else {
            ((Choreographer) ((FrameAwaiter) owner).source).removeFrameCallback(callback);
        }
        return Unit.INSTANCE;
    }
}
