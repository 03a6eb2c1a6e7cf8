/* Stand-in for the scheduler a library copy's TaskLauncher dispatches through: it holds its dispatcher. */
package app.ui;

public final class Scheduler {
    public final TaskDispatcher dispatcher = new TaskDispatcher();
}
