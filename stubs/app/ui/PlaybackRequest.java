/* Stand-in for what receives a playback host's events. */
package app.ui;

public interface PlaybackRequest {
    void onEvent(Object event);
}
