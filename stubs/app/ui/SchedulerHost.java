/*
 * Stand-in for the scheduler host of an unidentified library copied into the first commit
 * (ScheduleHandler reads scheduler.engine.timer); no registry serves it. It holds its engine.
 */
package app.ui;

public final class SchedulerHost {
    public final SchedulerEngine engine;

    public SchedulerHost(SchedulerEngine engine) {
        this.engine = engine;
    }
}
