package app.ui;

import android.text.format.DateUtils;

/** Account display helpers. */
public final class UiDefaults {
    private UiDefaults() {
    }

    /** How far the expiry (epoch seconds) lies from now, such as "in 12 days" or "3 days ago"; null without an expiry. */
    public static String situation(Long expiresAt) {
        if (expiresAt == null || expiresAt <= 0L) {
            return null;
        }
        return DateUtils.getRelativeTimeSpanString(expiresAt * 1000, System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS).toString();
    }
}
