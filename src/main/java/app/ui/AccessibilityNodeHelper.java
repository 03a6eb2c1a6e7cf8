/*
 * Subclass of InsetsBuilderApi30 whose c passes the int type, mapped by InsetsTypeMapping.a, and
 * insets.d() to InsetsBuilderApi30Helper.h with mPlatBuilder.
 */
package app.ui;

import androidx.core.view.WindowInsetsCompat;

public final class AccessibilityNodeHelper extends InsetsBuilderApi30 {
    public AccessibilityNodeHelper() {}

    @Override
    public void c(int i, InsetsCompat insets) {
        InsetsBuilderApi30Helper.h(mPlatBuilder, InsetsTypeMapping.a(i), insets.d());
    }

    public AccessibilityNodeHelper(WindowInsetsCompat windowInsets) {
        super(windowInsets);
    }
}
