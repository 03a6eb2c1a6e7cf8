/* Stand-in for media3's DefaultAudioSink static release state: the executor releasing audio tracks and how many releases are pending. */
package app.ui;

import java.util.concurrent.ExecutorService;

public final class AudioTrackPool {
    public static final Object LOCK = new Object();
    public static int activeCount;
    public static ExecutorService executor;

    private AudioTrackPool() {
    }
}
