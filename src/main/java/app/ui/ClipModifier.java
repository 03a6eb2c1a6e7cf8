package app.ui;

import android.app.Activity;

/**
 * The screen-mode setting (auto, tv, phone): stored as "screen_mode", which TelaApp reads back at
 * start, and applied by drawing the screen again.
 */
public final class ClipModifier {
    /** Set once the remote-control prompt was answered or dismissed; it is not shown again in this run. */
    public static boolean remoteAskDone;

    private ClipModifier() {
    }

    public static void put(Activity activity, String mode) {
        WatchHistory.qualityMode.setValue(mode);
        WatchHistory.prefs.edit().putString("screen_mode", mode).apply();
        if (activity != null) {
            activity.recreate();
        }
    }
}
