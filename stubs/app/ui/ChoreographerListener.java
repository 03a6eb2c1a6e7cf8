/* Stand-in for the lifecycle of a Compose frame-time scheduler (compose-foundation PrefetchScheduler as a RememberObserver). */
package app.ui;

public interface ChoreographerListener {
    void onRelease();

    void start();

    void stop();
}
