/*
 * Runnable whose kind picks one of four jobs over four untyped arguments. Kinds 0, 1 and 2 pass a
 * load-completed, load-error or load-canceled event to the listener of the host's delegate,
 * unpacking an Integer and a MediaPeriodId from a Pair. Any other kind flushes and releases an
 * AudioTrack, then notifies a release listener through its handler and lowers the pool's active
 * count.
 */
package app.ui;

import android.media.AudioTrack;
import android.os.Handler;
import android.util.Pair;

public final class PlaybackReleaseTask implements Runnable {
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    public PlaybackReleaseTask(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
    }

    @Override
    public final void run() {
        // Arguments are cast per kind without checks, so a caller must pass exactly the types the
        // chosen branch expects.
        switch (this.kind) {
            case 0:
                ((Host) this.arg1).delegate.listener.onLoadCompleted(((Integer) ((Pair) this.arg2).first).intValue(), (MediaPeriodId) ((Pair) this.arg2).second, (LoadEventInfo) this.arg3, (MediaLoadData) this.arg4);
                return;
            case 1:
                ((Host) this.arg1).delegate.listener.onLoadError(((Integer) ((Pair) this.arg2).first).intValue(), (MediaPeriodId) ((Pair) this.arg2).second, (LoadEventInfo) this.arg3, (MediaLoadData) this.arg4);
                return;
            case 2:
                ((Host) this.arg1).delegate.listener.onLoadCanceled(((Integer) ((Pair) this.arg2).first).intValue(), (MediaPeriodId) ((Pair) this.arg2).second, (LoadEventInfo) this.arg3, (MediaLoadData) this.arg4);
                return;
            default:
                AudioTrack audioTrack = (AudioTrack) this.arg1;
                ReleaseListener releaseListener = (ReleaseListener) this.arg2;
                Handler handler = (Handler) this.arg3;
                ReleaseToken releaseToken = (ReleaseToken) this.arg4;
                // The finally block runs even if flush or release throws, so the listener post and
                // the count decrement always happen.
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                } finally {
                    // Posting is skipped when there is no listener or the handler's looper thread
                    // is no longer alive; the token travels along in a kind-3 ReleaseTask.
                    if (releaseListener != null && handler.getLooper().getThread().isAlive()) {
                        handler.post(new ReleaseTask(releaseListener, 3, releaseToken));
                    }
                    synchronized (AudioTrackPool.LOCK) {
                        int i = AudioTrackPool.activeCount - 1;
                        AudioTrackPool.activeCount = i;
                        // When the last active release finishes, the count going from 1 to 0, the
                        // shared executor is shut down and cleared while still holding the lock.
                        if (i == 0) {
                            AudioTrackPool.executor.shutdown();
                            AudioTrackPool.executor = null;
                        }
                    }
                }
        }
    }
}
