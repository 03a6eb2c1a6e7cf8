/* Stand-in for a lazy list's pending remeasure job (a kotlinx Job) that can be cancelled. */
package app.ui;

public interface PendingJob {
    void cancel();
}
