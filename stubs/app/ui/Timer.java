/*
 * Stand-in for the shared timer of an unidentified library copied into the first commit
 * (ScheduleHandler sets its priority and delay); no registry serves it. It keeps both values.
 */
package app.ui;

public final class Timer {
    private int priority;
    private int delay;

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setDelay(int delay) {
        this.delay = delay;
    }
}
