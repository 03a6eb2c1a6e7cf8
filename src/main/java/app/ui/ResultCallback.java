package app.ui;

/**
 * Receives FrameTask events that callers pass in through dispatchEvent.
 */
public interface ResultCallback {
    void dispatchEvent(FrameTask event);
}
