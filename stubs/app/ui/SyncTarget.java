/* Stand-in for the target a ConsumeSource names: it holds the lifecycle source to sync with. */
package app.ui;

public final class SyncTarget {
    public final LifecycleSource lifecycleSource;

    public SyncTarget(LifecycleSource lifecycleSource) {
        this.lifecycleSource = lifecycleSource;
    }
}
