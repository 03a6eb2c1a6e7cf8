/*
 * GL renderer for a panorama view. Orientation updates write the device rotation and a tilt
 * rotation while holding the object lock. Each frame multiplies tilt, rotation and the view
 * matrix, applies the projection, and passes the combined matrix to the frame renderer. Surface
 * creation asks the frame renderer for a SurfaceTexture and posts it to the view on its main
 * handler.
 */
package app.ui;

import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public final class SceneRenderer implements GLSurfaceView.Renderer, OrientationListener {
    public final PanoramaSurfaceView view;
    public final float[] projectionMatrix;
    public final float[] modelViewMatrix;
    public final float[] rotationMatrix;
    public final float[] tiltMatrix;
    public final float[] viewMatrix;
    public final float[] rotatedMatrix;
    public final float[] tempMatrix;
    public final FrameRenderer callback;
    /**
     * Starts at pi, and each orientation update replaces it with the negated angle it receives.
     */
    public float roll;
    public float yaw;

    public SceneRenderer(PanoramaSurfaceView surfaceView, FrameRenderer frameRenderer) {
        this.view = surfaceView;
        this.projectionMatrix = new float[16];
        this.modelViewMatrix = new float[16];
        this.rotationMatrix = new float[16];
        this.tiltMatrix = new float[16];
        this.viewMatrix = new float[16];
        this.rotatedMatrix = new float[16];
        this.tempMatrix = new float[16];
        this.callback = frameRenderer;
        Matrix.setIdentityM(this.rotationMatrix, 0);
        Matrix.setIdentityM(this.tiltMatrix, 0);
        Matrix.setIdentityM(this.viewMatrix, 0);
        this.roll = (float) Math.PI;
    }

    @Override
    public synchronized void updateRotation(float[] fArray, float f) {
        System.arraycopy(fArray, 0, this.rotationMatrix, 0, this.rotationMatrix.length);
        this.roll = -f;
        float f2 = -this.yaw;
        f = (float) Math.cos(this.roll);
        float f3 = (float) Math.sin(this.roll);
        Matrix.setRotateM(this.tiltMatrix, 0, f2, f, f3, 0.0f);
    }

    @Override
    public void onDrawFrame(GL10 gL10) {
        // Synchronized with updateRotation, so a frame never mixes a new rotation matrix with an
        // old tilt matrix.
        synchronized (this) {
            Matrix.multiplyMM(
                    this.tempMatrix, 0, this.rotationMatrix, 0, this.viewMatrix, 0);
            Matrix.multiplyMM(
                    this.rotatedMatrix, 0, this.tiltMatrix, 0, this.tempMatrix, 0);
        }
        Matrix.multiplyMM(
                this.modelViewMatrix, 0, this.projectionMatrix, 0, this.rotatedMatrix, 0);
        this.callback.drawFrame(this.modelViewMatrix);
    }

    @Override
    public void onSurfaceChanged(GL10 gL10, int n, int n2) {
        GLES20.glViewport(0, 0, n, n2);
        // Landscape surfaces narrow the vertical field of view. For 1920 by 1080, the aspect is
        // about 1.778, atan(1 / 1.778) is about 29.4 degrees, and doubling gives about 58.7
        // degrees. Square or portrait surfaces keep 90 degrees.
        float f = (float) n / (float) n2;
        float f2 = 90.0f;
        if (f > 1.0f) {
            f2 = 45.0f;
            double d = Math.atan(Math.tan(Math.toRadians((double) f2)) / (double) f);
            f2 = (float) (d = Math.toDegrees(d) * 2.0);
        }
        Matrix.perspectiveM(this.projectionMatrix, 0, f2, f, 0.1f, 100.0f);
    }

    @Override
    public synchronized void onSurfaceCreated(GL10 gL10, EGLConfig eGLConfig) {
        PanoramaSurfaceView surfaceView = this.view;
        SurfaceTexture surfaceTexture = this.callback.createSurfaceTexture();
        // The texture is handed to the view on its main handler rather than used directly on the
        // GL thread.
        surfaceView.mainHandler.post(new SwitchRunnable(surfaceView, 13, surfaceTexture));
    }
}
