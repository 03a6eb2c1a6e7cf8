/* Stand-in for media3's SphericalGLSurfaceView (media3-exoplayer video.spherical): the GL view of a 360-degree video, which takes its surface texture on the main thread. */
package app.ui;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;

public class PanoramaSurfaceView extends GLSurfaceView {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public SurfaceTexture surfaceTexture;

    public PanoramaSurfaceView(Context context) {
        super(context);
    }

    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
    }
}
