/* Stand-in for media3's posted load error event (ForwardingEventListener's lambda): hands the error on to the player's listener. */
package app.ui;

import android.util.Pair;

import java.io.IOException;

public final class LoadErrorTask implements Runnable {
    public final Host owner;
    public final Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final IOException error;
    public final boolean wasCanceled;

    public LoadErrorTask(Host owner, Pair pair, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public void run() {
        owner.delegate.listener.onLoadError(((Integer) pair.first).intValue(), (MediaPeriodId) pair.second, loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
