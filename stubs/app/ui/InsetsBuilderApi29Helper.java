/*
 * Stand-in for androidx.core's API 29 insets-builder helper (not served here): makes platform
 * WindowInsets builders and sets their system-window (A), system-gesture (t), mandatory-gesture
 * (x), tappable-element (k) and stable (C) insets.
 */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

@SuppressWarnings("deprecation")
public final class InsetsBuilderApi29Helper {
    private InsetsBuilderApi29Helper() {
    }

    public static WindowInsets.Builder e() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder f(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }

    public static void A(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void t(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void x(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void k(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void C(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }
}
