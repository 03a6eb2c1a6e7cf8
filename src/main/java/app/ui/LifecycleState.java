/*
 * Lifecycle stages listed in ascending order, DESTROYED first and RESUMED last.
 */
package app.ui;

public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
