/* Stand-in for a Compose frame callback: stores the frame time on its handle. */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FrameTask implements Function1<Long, Object> {
    public final JobHandle handle;
    public final int kind;

    public FrameTask(JobHandle handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    /** Runs the task in a frame's time budget; true when it needs another frame (it never does). */
    public boolean execute(TimeSource budget) {
        invoke(System.nanoTime());
        return false;
    }

    @Override
    public Object invoke(Long frameTimeNanos) {
        handle.lastFrameNanos = frameTimeNanos;
        return Unit.INSTANCE;
    }
}
