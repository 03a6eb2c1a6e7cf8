/*
 * Stand-in for media3's ExoPlayer interface (no registry serves media3). The app's code holds its
 * player under this type; app.ui.PlayerOwner is the plain player behind it.
 */
package androidx.media3.exoplayer;

public interface ExoPlayer {
    void prepare();

    void play();

    void pause();

    void stop();

    void release();

    void seekTo(long positionMs);

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    boolean isPlaying();
}
