package app.ui;

import app.ui.FY;

/**
 * Playback position, duration and state.
 */
public interface PlaybackState {
    FY getCurrent();

    long getDuration();

    boolean isPlaying();

    void setCurrent(FY parameters);
}
