/* Stand-in for media3's posted first-frame event (no registry serves media3): tells the video event listener that the first frame is on the surface. */
package app.ui;

import android.view.Surface;

public final class FirstFrameNotifier implements Runnable {
    public final VideoRenderer.Events dispatcher;
    public final Surface surface;
    public final long renderTimeMs;

    public FirstFrameNotifier(VideoRenderer.Events dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        if (dispatcher.listener != null) dispatcher.listener.onRenderedFirstFrame();
    }
}
