/*
 * Stand-in for Compose's size modifiers (compose-foundation SizeKt) under the short name the
 * app's files call. The values are kept on the modifier chain; nothing is measured.
 */
package androidx.compose.foundation.layout;

import app.ui.Modifier;
import app.ui.ModifierElement;

public final class d {
    /** fillMaxSize(). */
    public static final FillElement c = new FillElement("Size", 1.0f);

    private d() {
    }

    /** fillMaxWidth(fraction). */
    public static Modifier d(Modifier modifier, float fraction) {
        return ModifierElement.chain(modifier, new FillElement("Width", fraction));
    }

    /** height(height). */
    public static Modifier f(Modifier modifier, float height) {
        return ModifierElement.with(modifier, "height", height);
    }

    /** size(size). */
    public static Modifier j(Modifier modifier, float size) {
        return ModifierElement.with(modifier, "size", size, size);
    }

    /** width(width). */
    public static Modifier m(Modifier modifier, float width) {
        return ModifierElement.with(modifier, "width", width);
    }
}
