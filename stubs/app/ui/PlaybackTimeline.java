/* Stand-in for media3's Timeline (media3-common) as the placeholder timeline copy extends it: windows and periods by index. */
package app.ui;

public abstract class PlaybackTimeline {
    public abstract int getWindowCount();

    public abstract PlaybackWindow getWindow(int windowIndex, PlaybackWindow window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract PlaybackPeriod getPeriod(int periodIndex, PlaybackPeriod period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);
}
