/*
 * Playback contract that exposes the current parameters, a duration and a playing flag, plus a
 * setter for the parameters.
 */
package app.ui;

public interface PlaybackState {
    PlaybackParameters getCurrent();

    long getDuration();

    boolean isPlaying();

    void setCurrent(PlaybackParameters parameters);
}
