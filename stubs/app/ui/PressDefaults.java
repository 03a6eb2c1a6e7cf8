/* Stand-in for compose-foundation's press timing: the delay before a press shows inside a scrolling container. */
package app.ui;

import android.view.ViewConfiguration;

public final class PressDefaults {
    public static final long tapDelayMillis = ViewConfiguration.getTapTimeout();

    private PressDefaults() {
    }
}
