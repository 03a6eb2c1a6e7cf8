/*
 * Timeline with exactly one window and one period, reporting the stored media as a placeholder
 * window with the same fixed timing values on every call. Period lookups answer only for the
 * shared placeholder uid, and the index arguments are ignored.
 */
package app.ui;

public final class SinglePeriodTimeline extends PlaybackTimeline {
    public final MediaInfo window;

    public SinglePeriodTimeline(MediaInfo mediaInfo) {
        this.window = mediaInfo;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        // Compares by reference, so only the exact placeholder object maps to period 0; an equal
        // but distinct object gets -1.
        return obj == MediaPeriodIds.PLACEHOLDER_UID ? 0 : -1;
    }

    @Override
    public final PlaybackPeriod getPeriod(int i, PlaybackPeriod playbackPeriod, boolean z) {
        Object obj = null;
        // Id and uid are filled only when the caller asks for them through z; otherwise both are
        // null.
        Object valueOf = z ? 0 : null;
        if (z) {
            obj = MediaPeriodIds.PLACEHOLDER_UID;
        }
        playbackPeriod.set(valueOf, obj, 0, -9223372036854775807L, 0L, AdPlaybackInfo.NONE, true);
        return playbackPeriod;
    }

    @Override
    public final int getPeriodCount() {
        return 1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        return MediaPeriodIds.PLACEHOLDER_UID;
    }

    @Override
    public final PlaybackWindow getWindow(int i, PlaybackWindow playbackWindow, long j) {
        Object obj = PlaybackWindow.SINGLE_WINDOW_UID;
        MediaInfo mediaInfo = this.window;
        playbackWindow.set(mediaInfo, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, false, true, null, 0L, -9223372036854775807L, 0L);
        playbackWindow.isPlaceholder = true;
        return playbackWindow;
    }

    @Override
    public final int getWindowCount() {
        return 1;
    }
}
