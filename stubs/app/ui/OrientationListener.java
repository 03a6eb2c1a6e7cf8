/* Stand-in for media3's OrientationListener.Listener (media3-exoplayer video.spherical): the device orientation as a rotation matrix and roll. */
package app.ui;

public interface OrientationListener {
    void updateRotation(float[] rotationMatrix, float roll);
}
