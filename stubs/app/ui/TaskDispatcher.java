/* Stand-in for a Scheduler's dispatcher: dispatch queues the task, in order, for the scheduler to run. */
package app.ui;

import java.util.ArrayDeque;

public final class TaskDispatcher {
    public final ArrayDeque<XtreamCache> queue = new ArrayDeque<>();

    public void dispatch(XtreamCache task) {
        queue.add(task);
    }
}
