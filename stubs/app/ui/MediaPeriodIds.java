/* Stand-in for media3's MaskingMediaSource.MaskingTimeline placeholder uid: the uid of a placeholder period. */
package app.ui;

public final class MediaPeriodIds {
    public static final Object PLACEHOLDER_UID = new Object();

    private MediaPeriodIds() {
    }
}
