/* Stand-in for androidx.core's API 30 insets helper (not served here): sets one type's insets on a platform builder. */
package app.ui;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsBuilderApi30Helper {
    private InsetsBuilderApi30Helper() {
    }

    public static void h(WindowInsets.Builder builder, int platformType, Insets insets) {
        builder.setInsets(platformType, insets);
    }
}
