/*
 * Lifecycle events; getTargetState gives the LifecycleState each one leads to. Pause falls back to
 * STARTED and stop falls back to CREATED.
 */
package app.ui;

public enum Event {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    public static final EventCompanion Companion = new EventCompanion();

    public final LifecycleState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return LifecycleState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return LifecycleState.STARTED;
            case ON_RESUME:
                return LifecycleState.RESUMED;
            case ON_DESTROY:
                return LifecycleState.DESTROYED;
            // ON_ANY has no target state, so calling getTargetState on it throws
            // IllegalArgumentException.
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }
}
