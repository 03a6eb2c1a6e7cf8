/* Stand-in for media3's spherical SceneRenderer (a GL renderer, not rebuilt): draws a frame with a matrix and makes the video's surface texture. */
package app.ui;

import android.graphics.SurfaceTexture;

public interface FrameRenderer {
    void drawFrame(float[] viewProjectionMatrix);

    SurfaceTexture createSurfaceTexture();
}
