/*
 * Receives media load and format events for a child source and re-posts them on the dispatcher's
 * handler, after mapping the child period into the enclosing window. Each callback first calls
 * resolveEventPair and drops the event when that returns null. Otherwise it posts a task carrying
 * the mapped pair and the event data. PlaybackReleaseTask gets 0, 1 and 2 for load started,
 * completed and canceled. DispatchTask gets 1 for upstream discarded and 0 for downstream format
 * changed. Load errors use LoadErrorTask.
 */
package app.ui;

import android.util.Pair;

import java.io.IOException;

public final class MediaEventForwarder extends ListenerHandle implements MediaEventListener, DrmEventListener {
    public final EventDispatcher dispatcher;
    public final WindowInfo windowInfo;

    public MediaEventForwarder(EventDispatcher eventDispatcher, WindowInfo windowInfo) {
        this.dispatcher = eventDispatcher;
        this.windowInfo = windowInfo;
    }

    @Override
    public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair resolveEventPair = resolveEventPair(i, mediaPeriodId);
        if (resolveEventPair != null) {
            this.dispatcher.handler.post(new PlaybackReleaseTask(this, resolveEventPair, loadEventInfo, mediaLoadData, 0));
        }
    }

    // Maps a child period id into this window; null when the period is not part of it.
    public final Pair resolveEventPair(int i, MediaPeriodId mediaPeriodId) {
        WindowInfo windowInfo = this.windowInfo;
        MediaPeriodId copyWithPeriodUid = null;
        // A null period id passes straight through, giving a pair of the shifted index and null.
        if (mediaPeriodId != null) {
            int i2 = 0;
            while (true) {
                if (i2 < windowInfo.mediaPeriodIds.size()) {
                    // The first entry with a matching window sequence number wins. Its period uid
                    // becomes a pair of the window's periodUid and the child's original uid.
                    if (((MediaPeriodId) windowInfo.mediaPeriodIds.get(i2)).windowSequenceNumber == mediaPeriodId.windowSequenceNumber) {
                        Object obj = windowInfo.periodUid;
                        int unset = Constants.UNSET;
                        copyWithPeriodUid = mediaPeriodId.copyWithPeriodUid(Pair.create(obj, mediaPeriodId.periodUid));
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            // A non-null id with no matching entry returns null, which makes every caller drop the
            // event.
            if (copyWithPeriodUid == null) {
                return null;
            }
        }
        // The index is shifted by windowOffset; for example, index 2 with an offset of 5 becomes
        // 7.
        return Pair.create(Integer.valueOf(i + windowInfo.windowOffset), copyWithPeriodUid);
    }

    @Override
    public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair resolveEventPair = resolveEventPair(i, mediaPeriodId);
        if (resolveEventPair != null) {
            this.dispatcher.handler.post(new PlaybackReleaseTask(this, resolveEventPair, loadEventInfo, mediaLoadData, 1));
        }
    }

    @Override
    public final void onLoadError(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
        Pair resolveEventPair = resolveEventPair(i, mediaPeriodId);
        if (resolveEventPair != null) {
            // The error and the boolean flag travel with the task unchanged.
            this.dispatcher.handler.post(new LoadErrorTask(this, resolveEventPair, loadEventInfo, mediaLoadData, iOException, z));
        }
    }

    @Override
    public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair resolveEventPair = resolveEventPair(i, mediaPeriodId);
        if (resolveEventPair != null) {
            this.dispatcher.handler.post(new DispatchTask(this, resolveEventPair, mediaLoadData, 1));
        }
    }

    @Override
    public final void onDownstreamFormatChanged(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
        Pair resolveEventPair = resolveEventPair(i, mediaPeriodId);
        if (resolveEventPair != null) {
            this.dispatcher.handler.post(new DispatchTask(this, resolveEventPair, mediaLoadData, 0));
        }
    }

    @Override
    public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        Pair resolveEventPair = resolveEventPair(i, mediaPeriodId);
        if (resolveEventPair != null) {
            this.dispatcher.handler.post(new PlaybackReleaseTask(this, resolveEventPair, loadEventInfo, mediaLoadData, 2));
        }
    }
}
