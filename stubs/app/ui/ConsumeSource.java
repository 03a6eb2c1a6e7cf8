/* Stand-in for the source a library copy's syncTarget (ConsumeContinuation) waits on: it names its target. */
package app.ui;

public final class ConsumeSource {
    public final SyncTarget target;

    public ConsumeSource(SyncTarget target) {
        this.target = target;
    }
}
