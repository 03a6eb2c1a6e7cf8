/* Stand-in for Compose's ViewConfiguration (compose-ui platform): touch slop and gesture timeout read from Android's. */
package app.ui;

import android.view.ViewConfiguration;

public final class TouchConfig {
    private final ViewConfiguration settings;

    public TouchConfig(ViewConfiguration settings) {
        this.settings = settings;
    }

    public float touchSlop() {
        return settings != null ? settings.getScaledTouchSlop() : ViewConfiguration.getTouchSlop();
    }

    public long gestureTimeoutMillis() {
        return ViewConfiguration.getLongPressTimeout();
    }
}
