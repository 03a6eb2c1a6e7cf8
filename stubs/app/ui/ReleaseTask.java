/* Stand-in for media3's posted audio track released event (DefaultAudioSink's lambda). */
package app.ui;

public final class ReleaseTask implements Runnable {
    public final ReleaseListener listener;
    public final int kind;
    public final ReleaseToken token;

    public ReleaseTask(ReleaseListener listener, int kind, ReleaseToken token) {
        this.listener = listener;
        this.kind = kind;
        this.token = token;
    }

    @Override
    public void run() {
        listener.onAudioTrackReleased(token);
    }
}
