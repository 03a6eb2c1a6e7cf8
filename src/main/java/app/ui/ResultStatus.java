package app.ui;

/**
 * Status of one network-check step. The order is relied on by NetworkCheckScreens.StatusIcon,
 * which reads raw ordinals: Ok is 2, Warn 3, Fail 4 and Skip 5.
 */
public enum ResultStatus {
    /** The step has not started yet. */
    Pending,
    /** The step is running; its message shows the progress so far. */
    Running,
    Ok,
    Warn,
    Fail,
    /** The step could not run, for example with no playlist loaded. */
    Skip
}
