/*
 * Runs queued FrameTasks on the view's thread and spreads them across frames, so each batch stays
 * within one frame interval counted from the last Choreographer frame time. dispatchEvent queues a
 * task and posts a run. run executes tasks from the head until the queue empties, the time budget
 * runs out, or a task returns true, and then waits for the next frame through doFrame. Work
 * happens only between start and stop and while the window is visible.
 */
package app.ui;

import android.view.Choreographer;
import android.view.Display;
import android.view.View;

public final class FrameDispatcher implements ResultCallback, ChoreographerListener, Runnable, Choreographer.FrameCallback {
    public final View view;
    public final Choreographer choreographer;
    public final FaList frameCallbacks = new FaList(new FrameTask[16]);
    public boolean started;
    public boolean scheduled;
    public long frameTimeNanos;
    /**
     * Shared by all instances and computed once, from the display of the first view. For example,
     * 90 Hz gives 11,111,111 ns, while a rate below 30, no display, or edit mode falls back to 60
     * Hz, which gives 16,666,666 ns.
     */
    public static long frameIntervalNanos;

    public FrameDispatcher(View view) {
        this.view = view;
        this.choreographer = Choreographer.getInstance();
        if (FrameDispatcher.frameIntervalNanos == 0) {
            Display display = view.getDisplay();
            float fps, MINIMUM_INTERVAL = 30F;
            if (view.isInEditMode() || display == null || !((fps = display.getRefreshRate()) >= MINIMUM_INTERVAL)) {
                fps = 60F;
            }
            FrameDispatcher.frameIntervalNanos = (long) (1000000000 / fps);
        }
    }

    @Override
    public final void onRelease() {
    }

    @Override
    public final void start() {
        this.started = true;
    }

    @Override
    public final void stop() {
        this.started = false;
        this.view.removeCallbacks(this);
        this.choreographer.removeFrameCallback(this);
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        if (this.started) {
            this.frameTimeNanos = frameTimeNanos;
            this.view.post(this);
        }
    }

    @Override
    public final void dispatchEvent(FrameTask task) {
        this.frameCallbacks.add(task);
        // scheduled makes several dispatches before the next run share one posted runnable.
        if (!this.scheduled) {
            this.scheduled = true;
            this.view.post(this);
        }
    }

    @Override
    public final void run() {
        final FaList frameCallbacks = this.frameCallbacks;
        if (!frameCallbacks.isEmpty() && this.scheduled && this.started && this.view.getWindowVisibility() == View.VISIBLE) {
            long timeoutDelta = this.frameTimeNanos + FrameDispatcher.frameIntervalNanos;
            TimeSource timeSource = new TimeSource(0);
            timeSource.deadlineNanos = timeoutDelta;
            boolean finished = false;
            // A task that returns true stays at the head and ends this batch, so it runs again on
            // the next frame, after doFrame posts this runnable.
            while (frameCallbacks.isNotEmpty() && !finished) {
                if (timeSource.timeRemaining() <= 0 || ((FrameTask) frameCallbacks.content[0])
                        .execute(timeSource)) {
                    finished = true;
                    continue;
                }
                frameCallbacks.removeAt(0);
            }
            if (finished) {
                this.choreographer.postFrameCallback(this);
                return;
            }
            // Clearing scheduled when the queue drained, or when the run was skipped, lets the
            // next dispatchEvent post again.
            this.scheduled = false;
            return;
        }
        this.scheduled = false;
    }
}
