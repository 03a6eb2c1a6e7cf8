/*
 * Stand-in for the engine a SchedulerHost holds, of an unidentified library copied into the
 * first commit; no registry serves it. It holds the shared Timer.
 */
package app.ui;

public final class SchedulerEngine {
    public final Timer timer = new Timer();
}
