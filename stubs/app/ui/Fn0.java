/* Stand-in for androidx.core's API 30 insets helper (not served here): sets one type's insets on a platform builder. */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class Fn0 {
    private Fn0() {
    }

    public static void h(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
