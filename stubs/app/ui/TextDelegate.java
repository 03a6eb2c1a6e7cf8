/* Stand-in for Compose's TextDelegate (compose-foundation, not served here): b = the style's font size in pixels, g = the density, h = the typeface. */
package app.ui;

import android.graphics.Typeface;

public final class TextDelegate {
    public final float b;
    public final float g;
    public final Typeface h;

    public TextDelegate(float fontSize, float density, Typeface typeface) {
        this.b = fontSize;
        this.g = density;
        this.h = typeface;
    }
}
