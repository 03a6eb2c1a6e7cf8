/*
 * Stand-in for the run-state enum RsStateMapping maps; the copy names only Waiting and needs six
 * constants, so the others are plain names for the states of a job.
 */
package app.ui;

public enum RunState {
    Idle, Waiting, Running, Paused, Finished, Failed
}
