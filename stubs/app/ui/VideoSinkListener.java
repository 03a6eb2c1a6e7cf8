/* Stand-in for media3's video sink listener as the video renderer hands it on (no registry serves media3): a frame was rendered; the sink was detached. */
package app.ui;

public interface VideoSinkListener {
    void notifyRendered();

    void onDetach();
}
