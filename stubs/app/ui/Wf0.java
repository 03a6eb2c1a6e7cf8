/* Stand-in for Compose's text delegate (compose-foundation, not served here): b = the style's font size in pixels, g = the density, h = the typeface. */
package app.ui;

import android.graphics.Typeface;

public final class Wf0 {
    public final float b;
    public final float g;
    public final Typeface h;

    public Wf0(float fontSize, float density, Typeface typeface) {
        this.b = fontSize;
        this.g = density;
        this.h = typeface;
    }
}
