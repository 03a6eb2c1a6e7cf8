/* Stand-in for media3's posted surface texture lambda (SphericalGLSurfaceView): hands the texture to the view on its main thread. */
package app.ui;

import android.graphics.SurfaceTexture;

public final class SwitchRunnable implements Runnable {
    public final PanoramaSurfaceView view;
    public final int kind;
    public final SurfaceTexture surfaceTexture;

    public SwitchRunnable(PanoramaSurfaceView view, int kind, SurfaceTexture surfaceTexture) {
        this.view = view;
        this.kind = kind;
        this.surfaceTexture = surfaceTexture;
    }

    @Override
    public void run() {
        view.onSurfaceTextureAvailable(surfaceTexture);
    }
}
