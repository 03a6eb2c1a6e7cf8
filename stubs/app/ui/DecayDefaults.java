/* Stand-in for the friction Compose's spline-based decay takes from Android (compose-foundation; not served here): the platform's scroll friction. */
package app.ui;

import android.view.ViewConfiguration;

public final class DecayDefaults {
    public static final float FRICTION = ViewConfiguration.getScrollFriction();

    private DecayDefaults() {
    }
}
