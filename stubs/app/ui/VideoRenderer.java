/*
 * Stand-in for media3's MediaCodecVideoRenderer (no registry serves media3; it decodes nothing):
 * the surface it shows video on, its event dispatcher, whether the first frame was rendered, and
 * the dropped input and decoder buffer counts.
 */
package app.ui;

import android.os.Handler;
import android.view.Surface;

public final class VideoRenderer {
    public final Events eventDispatcher;
    public Surface displaySurface;
    public boolean firstFrameRendered;
    public int droppedInputBuffers;
    public int droppedDecoderBuffers;

    public VideoRenderer(Events eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    public void updateDroppedCounts(int droppedInputBufferCount, int droppedDecoderBufferCount) {
        droppedInputBuffers += droppedInputBufferCount;
        droppedDecoderBuffers += droppedDecoderBufferCount;
    }

    /** media3's VideoRendererEventListener.EventDispatcher: the handler and the listener video events go to. */
    public static final class Events extends EventDispatcher {
        public final PlaybackListener listener;

        public Events(Handler handler, PlaybackListener listener) {
            super(handler);
            this.listener = listener;
        }
    }
}
