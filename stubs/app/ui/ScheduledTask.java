/* Stand-in: the library copies' name for OkHttp's okhttp3.internal.concurrent.Task, handed on to it. */
package app.ui;

import okhttp3.internal.concurrent.Task;

public abstract class ScheduledTask extends Task {
    public ScheduledTask(boolean cancelable, String name) {
        super(name, cancelable);
    }
}
