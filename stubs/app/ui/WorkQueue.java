/* Stand-in: the library copies' name for OkHttp's okhttp3.internal.concurrent.TaskQueue, handed on to it. */
package app.ui;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskQueue;

public final class WorkQueue {
    public final TaskQueue queue;

    public WorkQueue(TaskQueue queue) {
        this.queue = queue;
    }

    public void schedule(Task task, long delayNanos) {
        queue.schedule(task, delayNanos);
    }
}
