/* Stand-in for media3's AudioSink.Listener as the track release copy calls it. */
package app.ui;

public interface ReleaseListener {
    void onAudioTrackReleased(ReleaseToken config);
}
