/*
 * Stand-in for Compose's AndroidUiDispatcher: runs coroutines on a Choreographer's thread (through a
 * Handler on the main looper) and batches frame callbacks so one Choreographer frame runs them all.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class UiDispatcher extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public ArrayList<Choreographer.FrameCallback> pendingFrameCallbacks = new ArrayList<>();
    public boolean frameScheduled;

    /** Runs every frame callback that was pending when the frame came. */
    public final Choreographer.FrameCallback frameDispatchCallback = frameTimeNanos -> {
        ArrayList<Choreographer.FrameCallback> callbacks;
        synchronized (lock) {
            callbacks = pendingFrameCallbacks;
            pendingFrameCallbacks = new ArrayList<>();
            frameScheduled = false;
        }
        for (Choreographer.FrameCallback callback : callbacks) {
            callback.doFrame(frameTimeNanos);
        }
    };

    public UiDispatcher(Choreographer choreographer, Looper looper) {
        this.choreographer = choreographer;
        this.handler = new Handler(looper);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        handler.post(block);
    }
}
